// Stand-in for Huawei's AppGallery install-referrer details (see InstallReferrerStateListener): the type
// Branch reads; the client never hands one out here.
package com.huawei.hms.ads.installreferrer.api;

public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();
}
