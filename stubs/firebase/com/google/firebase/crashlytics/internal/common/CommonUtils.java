// Stand-in for Firebase Crashlytics' CommonUtils (firebase-crashlytics): the rooted-device check that
// the app puts into its device info.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class CommonUtils {

    /** A test-keys build or an su binary on the usual paths counts as rooted. */
    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/app/Superuser.apk", "/system/xbin/su", "/system/bin/su", "/sbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
