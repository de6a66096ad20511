// Stand-in for Google Play services' GoogleApiAvailability (play-services-base); only the members the app calls.
package com.google.android.gms.common;

/** Play services are never present here. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Name of an error code, e.g. "SERVICE_MISSING". */
    public String getErrorString(int errorCode) {
        switch (errorCode) {
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 13: return "CANCELED";
            default: return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }
}
