/*
 * Abstract call that runs against a client and completes a TaskSource, carrying optional required
 * features.
 */
package api.runtime;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import api.result.Api;

import calls.CallExecutor;

import tasks.TaskSource;

public abstract class TaskMethod<A, ResultT> {
    public static final class TaskMethodHolder<A, ResultT> {
        public CallExecutor executor;
    }

    @Nullable
    public final Feature[] features;
    public final boolean requiresAutoResolve;

    public TaskMethod(@Nullable Feature[] features, boolean autoResolve) {
        this.features = features;
        // Auto-resolve is kept only when features are given, so null features with autoResolve
        // true gives false.
        this.requiresAutoResolve = features != null && autoResolve;
    }

    public abstract void execute(@NonNull Api.Client client, @NonNull TaskSource taskSource) throws RemoteException;
}
