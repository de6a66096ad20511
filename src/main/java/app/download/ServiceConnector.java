package app.download;

import android.content.Context;
import android.os.Messenger;

/**
 * Link to the stat service (dbgc.DService); bound once StatClient has connected. Until then a
 * notify is only marked pending.
 */
public final class ServiceConnector {
    private static volatile ServiceConnector instance;
    public boolean bound;
    public boolean pendingNotify;
    public Messenger messenger;

    private ServiceConnector() {
    }

    public static ServiceConnector getInstance(Context context) {
        synchronized (ServiceConnector.class) {
            if (instance == null) {
                instance = new ServiceConnector();
            }
        }
        return instance;
    }
}
