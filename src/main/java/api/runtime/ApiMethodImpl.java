/*
 * Bridges a queued API call to a Task. Subclasses implement doExecute against the client manager,
 * and execute, setFailedStatus and setFailure all settle the same TaskCompletionSource, with a
 * Status wrapped in an ApiException.
 */
package api.runtime;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.result.ApiException;

import tasks.TaskCompletionSource;

public abstract class ApiMethodImpl<T> extends FeatureGuard {
    public final TaskCompletionSource<T> completer;

    public ApiMethodImpl(TaskCompletionSource taskCompletionSource) {
        super(4);
        this.completer = taskCompletionSource;
    }

    public abstract void doExecute(ApiClientManager<?> apiClientManager) throws RemoteException;

    @Override
    public final void execute(ApiClientManager<?> apiClientManager) throws DeadObjectException {
        try {
            doExecute(apiClientManager);
        } catch (DeadObjectException e) {
            setFailedStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedStatus(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            this.completer.setException(e3);
        }
    }

    @Override
    public final void setFailedStatus(@NonNull Status status) {
        ApiException apiException = new ApiException(status);

        this.completer.setException(apiException);
    }

    @Override
    public final void setFailure(@NonNull RuntimeException runtimeException) {
        this.completer.setException(runtimeException);
    }
}
