/*
 * Interface with no members, annotated for use on worker threads.
 */
package api.runtime;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerThreadMarker {
}
