// Stand-in for the phone-login SDK com.obromex.android.sdk: why a profile request failed.
package com.obromex.android.sdk;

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
