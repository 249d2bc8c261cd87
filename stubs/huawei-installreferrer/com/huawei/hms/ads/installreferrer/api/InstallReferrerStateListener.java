// Stand-in for Huawei's AppGallery install-referrer API (com.huawei.hms:ads-installreferrer), served
// only from Huawei's own repository, which Branch loads when it asks the device's stores for the install
// referrer. AppGallery is never on the device here: the client answers that the service is unavailable.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
