// Stand-in for the Truecaller SDK com.truecaller.android.sdk: why a profile request failed.
package com.truecaller.android.sdk;

public class TrueError {

    /** The phone-login app is not installed on the device. */
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 11;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
