// Stand-in for Firebase Auth's phone sign-in (com.google.firebase:firebase-auth), which needs a Firebase
// project, Google's servers and an SMS gateway: verifyPhoneNumber issues a verification id and a
// six-digit code, writes the code to the log (in place of the SMS) and answers through the callbacks;
// FirebaseAuth.signInWithCredential accepts a credential only with the code issued for its id.
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Verification id -> {phone number, code} of every code sent. */
    private static final Map<String, String[]> SENT = new ConcurrentHashMap<>();

    public static class ForceResendingToken {
        private ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The number must be in E.164 form ("+" and 8 to 15 digits), as Firebase asks. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        // Timeout and unit are ignored, and onVerificationCompleted is never called; Firebase Auth
        // may verify instantly.
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            activity.runOnUiThread(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER",
                            "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        // Never removed: a code stays valid, unlike Firebase's, which expire.
        SENT.put(verificationId, new String[]{phoneNumber, code});
        Log.i(TAG, "SMS to " + phoneNumber + ": verification code " + code);
        activity.runOnUiThread(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number that the credential's code was sent to, or null when the code is not the one issued. */
    static String verify(PhoneAuthCredential credential) {
        String[] sent = SENT.get(credential.verificationId);
        if (sent == null || !sent[1].equals(credential.smsCode)) {
            return null;
        }
        return sent[0];
    }
}
