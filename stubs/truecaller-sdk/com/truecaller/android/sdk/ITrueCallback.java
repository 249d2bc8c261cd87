// Stand-in for the Truecaller SDK com.truecaller.android.sdk (the shape of the Truecaller Android SDK 2.x,
// not served here): the answers to a profile request.
package com.truecaller.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
