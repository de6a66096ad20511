// Stand-in for Google Play services' BasePendingResult (play-services-base); only the members the app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** A result still to come; it can be failed with a status. */
public abstract class BasePendingResult<R> {
    private Status failure;

    /** Fails this result with status unless it is already done. */
    public void forceFailureUnlessReady(Status status) {
        if (failure == null) {
            failure = status;
        }
    }
}
