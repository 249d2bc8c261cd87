// Stand-in for the phone-login SDK com.obromex.android.sdk (the shape of the Truecaller Android SDK 2.x,
// not served here): the answers to a profile request.
package com.obromex.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
