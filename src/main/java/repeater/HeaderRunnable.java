/*
 * Delivers a status code and a header map to a remote callback when run, wrapping both in a
 * ParcelableHeader.
 */
package repeater;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import remote.RemoteCallback;

import java.util.Map;

public final class HeaderRunnable implements Runnable {
    public final Map headers;
    public final int statusCode;
    public final RemoteCallback callback;

    public HeaderRunnable(RemoteCallback remoteCallback, int i, Map map) {
        this.callback = remoteCallback;
        this.statusCode = i;
        this.headers = map;
    }

    @Override
    public void run() {
        // A RemoteException from the remote call is caught and ignored, so run never throws it.
        try {
            this.callback.onResponseCode(this.statusCode, new ParcelableHeader(this.statusCode, this.headers));
        } catch (RemoteException unused) {
        }
    }
}
