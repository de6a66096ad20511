// Stand-in for Google Play services' GoogleSignInAccount (play-services-auth); nobody is signed in here.
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account. */
public class GoogleSignInAccount {
}
