// Stand-in for Google Play services' TelemetryData (play-services-basement); only the members the app calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A batch of logged API calls. */
public class TelemetryData implements Parcelable {
    private final int telemetryConfigVersion;
    private final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    public int getTelemetryConfigVersion() {
        return telemetryConfigVersion;
    }

    public List<MethodInvocation> getMethodInvocations() {
        return methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(telemetryConfigVersion);
    }
}
