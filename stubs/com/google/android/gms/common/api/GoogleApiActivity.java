// Stand-in for Google Play services' GoogleApiActivity (play-services-base): the screen that runs an error resolution.
package com.google.android.gms.common.api;

import android.app.Activity;

/** Runs the resolution of a failed connection; here it just closes. */
public class GoogleApiActivity extends Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
