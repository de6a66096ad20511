/*
 * Runnable with two modes set by the constructor. Kind 1 hands a finished task's exception to a
 * failure listener entry. Any other kind runs a Callable and completes a TaskSource with its
 * result or an exception.
 */
package api.runtime;

import java.util.concurrent.Callable;

import client.Checks;

import errors.MlTaskException;

import tasks.FailureListener;
import tasks.FailureListenerEntry;
import tasks.PendingTask;
import tasks.TaskSource;

public final class DeferredTask implements Runnable {
    public final int kind;

    public final Object payload;
    public final Object target;

    public DeferredTask(FailureListenerEntry entry, PendingTask task) {
        this.kind = 1;
        this.target = entry;
        this.payload = task;
    }

    public DeferredTask(Object callable, TaskSource taskSource) {
        this.kind = 2;
        this.payload = callable;
        this.target = taskSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                FailureListenerEntry entry = (FailureListenerEntry) this.target;
                // Reading the listener and calling it both happen under the entry's lock, and a
                // null listener means nothing is delivered.
                synchronized (entry.lock) {
                    FailureListener listener = entry.listener;
                    if (listener != null) {
                        Exception exception = ((PendingTask) this.payload).getException();
                        Checks.checkNotNull(exception);
                        listener.onFailure(exception);
                        return;
                    }
                    return;
                }

            default:
                Callable callable = (Callable) this.payload;
                TaskSource taskSource = (TaskSource) this.target;
                Object obj = null;
                // An MlTaskException is passed through unchanged, while any other exception is
                // wrapped in one with a fixed message and the cause, so exceptions always reach
                // the task source as MlTaskException.
                try {
                    obj = callable.call();
                } catch (MlTaskException e) {
                    taskSource.setException(e);
                    return;
                } catch (Exception e2) {
                    taskSource.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", e2));
                    return;
                }
                taskSource.setResult(obj);
        }
    }
}
