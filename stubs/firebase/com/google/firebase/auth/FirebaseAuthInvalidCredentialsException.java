// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (com.google.firebase:firebase-auth):
// a malformed phone number or a wrong verification code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        // Error code only in message, unlike Firebase Auth's getErrorCode.
        super(errorCode + ": " + message);
    }
}
