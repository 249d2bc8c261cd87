// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a Firebase
// project and Google's servers: the keys, user id and exceptions that the app reports go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        // No 64-key limit here, unlike Crashlytics, which drops keys beyond it.
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, Long.toString(value));
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /** A report carries the user id and the custom keys set so far, as Crashlytics would send them. */
    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal, user " + userId + ", keys " + customKeys, throwable);
    }
}
