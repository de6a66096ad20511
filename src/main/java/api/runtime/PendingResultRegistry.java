/*
 * Tracks outstanding pending results and task sources, each stored with a flag, and fails them on
 * cancelAll. Keys are held weakly, so entries disappear once nothing else references them.
 */
package api.runtime;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import api.result.ApiException;

import tasks.TaskSource;

public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskSource<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean forceAll, Status status) {
        HashMap<BasePendingResult<?>, Boolean> hashMap;
        synchronized (this.pendingResults) {
            // Copies are taken under each map's lock, so the failure calls below run unlocked and
            // can remove entries, such as through a completion listener, without breaking the
            // iteration.
            hashMap = new HashMap<>(this.pendingResults);
        }
        HashMap<TaskSource<?>, Boolean> hashMap2;
        synchronized (this.pendingCallbacks) {
            hashMap2 = new HashMap<>(this.pendingCallbacks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            // Fails the entry if forceAll is true or its own flag is true.
            if (forceAll || entry.getValue().booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskSource<?>, Boolean> entry2 : hashMap2.entrySet()) {
            if (forceAll || entry2.getValue().booleanValue()) {
                ((TaskSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
