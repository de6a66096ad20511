/*
 * Completion listener that removes its TaskSource from the registry's pending callbacks once the
 * task completes, so a later cancelAll no longer tries to fail it.
 */
package api.runtime;

import androidx.annotation.NonNull;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;

public final class ListenerRemover implements CompletionListener {
    public final PendingResultRegistry manager;
    public final TaskSource<?> listenerKey;

    public ListenerRemover(PendingResultRegistry pendingResultRegistry, TaskSource<?> taskSource) {
        this.manager = pendingResultRegistry;
        this.listenerKey = taskSource;
    }

    @Override
    public final void onComplete(@NonNull PendingTask task) {
        this.manager.pendingCallbacks.remove(this.listenerKey);
    }
}
