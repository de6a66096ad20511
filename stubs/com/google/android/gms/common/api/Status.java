// Stand-in for Google Play services' Status (play-services-basement); only the members the app calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/** Status of a Play services call: a code, a message, maybe a resolution. */
public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;
    private final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null, null);
    }

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent resolution,
            ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
