// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth): the user signed in
// with a phone number.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
