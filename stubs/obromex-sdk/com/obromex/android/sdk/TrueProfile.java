// Stand-in for the phone-login SDK com.obromex.android.sdk: the profile that the phone-login app shares
// (the app reads these fields and carries the profile as JSON).
package com.obromex.android.sdk;

public class TrueProfile {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
}
