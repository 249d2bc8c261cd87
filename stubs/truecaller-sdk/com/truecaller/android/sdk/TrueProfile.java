// Stand-in for the Truecaller SDK com.truecaller.android.sdk: the profile that the phone-login app shares
// (the app reads these fields and carries the profile as JSON).
package com.truecaller.android.sdk;

/**
 * Holds only four profile fields; the Truecaller SDK's profile class carries more.
 */
public class TrueProfile {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
}
