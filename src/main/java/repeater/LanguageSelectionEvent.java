/*
 * Runnable that hands one body chunk of a request to a remote listener, so the binder call runs on
 * an executor thread.
 */
package repeater;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import remote.RemoteCallback;

/**
 * Hands one received body chunk to the remote callback.
 */
public final class LanguageSelectionEvent implements Runnable {
    /**
     * Kept with the task; run does not read it.
     */
    public final RequestRepeater repeater;
    public final int statusCode;
    public final ByteArray byteArray;
    public final int sessionId;
    public final RemoteCallback callback;

    public LanguageSelectionEvent(RequestRepeater repeater, int statusCode, ByteArray byteArray, int sessionId,
            RemoteCallback callback) {
        this.repeater = repeater;
        this.statusCode = statusCode;
        this.byteArray = byteArray;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A RemoteException is dropped: that chunk is lost and the executor thread goes on to
            // the next task.
            callback.onDataReceived(statusCode, sessionId, byteArray);
        } catch (RemoteException ignored) {
        }
    }
}
