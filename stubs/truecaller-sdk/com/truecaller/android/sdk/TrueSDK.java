// Stand-in for the Truecaller SDK com.truecaller.android.sdk (a sign-in service through its own app and
// servers, not served here): the phone-login app is never installed here, so the SDK is not usable and
// a profile request answers onFailureProfileShared, leaving the login to the OTP path.
package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class TrueSDK {

    private static TrueSDK instance;

    private final TrueSdkScope scope;

    private TrueSDK(TrueSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TrueSdkScope scope) {
        instance = new TrueSDK(scope);
    }

    /** Null until init. */
    public static synchronized TrueSDK getInstance() {
        return instance;
    }

    /** The phone-login app that shares the profile is never installed here. */
    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(Fragment fragment) {
        // Always fails, posted to the main thread, unlike the Truecaller SDK, which opens its
        // profile consent screen.
        new Handler(Looper.getMainLooper()).post(() -> scope.callback.onFailureProfileShared(
                new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED)));
    }

    /** No profile screen is ever opened here, so no activity result is the SDK's. */
    public boolean onActivityResultObtained(FragmentActivity activity, int resultCode, Intent data) {
        return false;
    }
}
