/*
 * Runnable that hands a request's finish event to a remote listener, as LanguageSelectionEvent
 * does for body chunks.
 */
package repeater;

import android.os.RemoteException;

import anetwork.channel.aidl.DefaultFinishEvent;

import remote.RemoteCallback;

/**
 * Hands the finish event of a request to the remote callback.
 */
public final class LanguageUiState implements Runnable {
    public final RequestRepeater repeater;
    public final DefaultFinishEvent finishEvent;
    public final RemoteCallback callback;

    public LanguageUiState(RequestRepeater repeater, DefaultFinishEvent finishEvent, RemoteCallback callback) {
        this.repeater = repeater;
        this.finishEvent = finishEvent;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A RemoteException, for example from a listener whose process has died, is swallowed
            // so the executor keeps running.
            callback.onFinished(finishEvent);
        } catch (RemoteException ignored) {
        }
    }
}
