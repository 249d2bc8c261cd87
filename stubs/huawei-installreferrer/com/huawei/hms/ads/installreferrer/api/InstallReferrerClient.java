// Stand-in for Huawei's AppGallery install-referrer client (see InstallReferrerStateListener): with no
// AppGallery on the device, a connection answers SERVICE_UNAVAILABLE and no referrer can be read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // Answers before startConnection returns; the real client answers later.
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("AppGallery is not on this device");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
