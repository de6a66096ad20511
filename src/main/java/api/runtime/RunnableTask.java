/*
 * Runnable whose kind picks the action. Kind 0 reports a ConnectionResult with code 4 to the
 * handler's client attempt. Any other kind installs a fresh ArrayDeque in TaskQueues.localQueue
 * and then runs the wrapped Runnable.
 */
package api.runtime;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayDeque;

import threading.TaskQueues;

public final class RunnableTask implements Runnable {
    public final int kind;

    public final Object payload;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ClientConnectionAttempt) ((ClientConnectionHandler) this.payload).client).onConnectionResult(new ConnectionResult(4));
                return;
            default:
                Runnable runnable = (Runnable) this.payload;
                TaskQueues.localQueue.set(new ArrayDeque<>());
                runnable.run();
                return;
        }
    }
}
