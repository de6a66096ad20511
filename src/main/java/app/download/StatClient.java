/*
 * Client for an analytics service run as DService and reached through a bound Messenger.
 * getInstance creates one shared client, and its constructor starts the bind. Until
 * onServiceConnected stores the messenger and sets serviceBound, sendOrQueue keeps events in
 * pendingEvents, and the connection callback replays them. Events travel as type 1 messages whose
 * Bundle StatEvent(Bundle) parses back, while bare commands such as 6 and 2 go through
 * sendMessage. Send errors are swallowed.
 */
package app.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import dbgc.DService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class StatClient {
    /**
     * Volatile so the read in getInstance after the synchronized block sees the constructed
     * client.
     */
    public static volatile StatClient statDatabaseHelper;
    public final CopyOnWriteArrayList<StatEvent> pendingEvents;
    public Messenger messenger;
    /**
     * When flushing is true at connect time, an extra type 2 message is sent. The flag is cleared
     * after the pending events are replayed.
     */
    public boolean started, flushing;
    public boolean serviceBound;

    public StatClient(Context cc) {
        ServiceConnection service = new ServiceConnection() {

            @Override
            public final void onServiceConnected(ComponentName name, IBinder iBinder) {
                LanguageManager.languageMap.size();
                Messenger msg = new Messenger(iBinder);
                // The messenger is stored before serviceBound is raised so the replay below sends
                // through it.
                messenger = msg;
                serviceBound = true;
                if (started) {
                    sendMessage(6);
                    if (flushing) {
                        if (!serviceBound) {
                            flushing = true;
                        } else {
                            Message obtain = Message.obtain(null, 2);
                            try {
                                messenger.send(obtain);
                            } catch (RemoteException re) {
                                LanguageManager.languageMap.size();
                            } catch (Exception e) {
                                LanguageManager.languageMap.size();
                            }
                        }
                    }
                }
                // The CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop
                // does not throw. Because serviceBound is already true, each event is sent rather
                // than queued again. Each event is removed even if its send returned false.
                Iterator<StatEvent> it = pendingEvents.iterator();
                while (it.hasNext()) {
                    StatEvent event = it.next();
                    sendOrQueue(event);
                    pendingEvents.remove(event);
                }
                flushing = false;
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                LanguageManager.languageMap.size();
                // From now on new events are queued until a later onServiceConnected replays them.
                serviceBound = false;
            }
        };
        cc = cc.getApplicationContext();
        this.serviceBound = false;
        this.messenger = null;
        this.pendingEvents = new CopyOnWriteArrayList();
        this.flushing = false;
        this.started = true;
        LanguageManager.languageMap.size();
        this.started = true;
        if (this.serviceBound) {
            sendMessage(6);
        }
        // Binding is asynchronous. With BIND_AUTO_CREATE the service is created if needed, and the
        // type 6 message and the replay happen in onServiceConnected.
        cc.bindService(new Intent(cc, DService.class), service, Context.BIND_AUTO_CREATE);
    }

    public static StatClient getInstance(Context context) {
        // Creation is locked on the class so concurrent first calls build one client. Contexts
        // passed on later calls are ignored.
        synchronized (StatClient.class) {
            if (statDatabaseHelper == null) {
                statDatabaseHelper = new StatClient(context);
            }
        }
        return statDatabaseHelper;
    }


    /**
     * Returns true when the event is queued or sent, and false only when the Messenger send
     * throws.
     */
    public final boolean sendOrQueue(StatEvent event) {
        if (!this.serviceBound) {
            LanguageManager.languageMap.size();
            this.pendingEvents.add(event);
            return true;
        }
        Message message = Message.obtain(null, 1);
        Bundle bundle = new Bundle();
        bundle.putInt("rp", event.reportPolicy);
        bundle.putInt("dt", event.dataType);
        int dispatchPolicy = event.dispatchPolicy;
        bundle.putInt("dp", dispatchPolicy);
        bundle.putString("tag", event.tag);
        Object value = event.value;
        // type code that StatEvent(Bundle) uses to parse the value back
        int valueType;
        // With dispatchPolicy 1, only JSONObject or Number values get a real code. For example, a
        // String value under policy 1 is sent with -1 and comes back null in StatEvent(Bundle).
        // Under other policies a String gets 8 and survives as text.
        if (1 != dispatchPolicy || value instanceof JSONObject || value instanceof Number) {
            if (value instanceof String) {
                valueType = 8;
            } else if (value instanceof byte[]) {
                valueType = 10;
            } else if (value instanceof JSONObject) {
                valueType = 9;
            } else if (value instanceof Byte) {
                valueType = 0;
            } else if (value instanceof Short) {
                valueType = 1;
            } else if (value instanceof Integer) {
                valueType = 2;
            } else if (value instanceof Long) {
                valueType = 3;
            } else if (value instanceof Float) {
                valueType = 4;
            } else if (value instanceof Double) {
                valueType = 5;
            } else if (value instanceof BigInteger) {
                valueType = 6;
            } else if (value instanceof BigDecimal) {
                valueType = 7;
            } else {
                valueType = -1;
            }
        } else {
            valueType = -1;
        }
        bundle.putInt("ot", valueType);
        // Values cross as text: a byte[] in its Arrays.toString form such as "[1, 2]", a
        // JSONObject as JSON text, and anything else through String.valueOf, so null becomes
        // "null".
        bundle.putString("ov",
                value instanceof byte[] ? Arrays.toString((byte[]) value)
                : value instanceof JSONObject ? ((JSONObject) value).toString() : String.valueOf(value));
        bundle.putString("ev", event.eventName);
        bundle.putInt("p", event.priority);
        // The timestamp crosses the process boundary as epoch milliseconds.
        bundle.putLong("t", event.timestamp.getTime());
        message.setData(bundle);
        try {
            this.messenger.send(message);
            return true;
        } catch (RemoteException re) {
            LanguageManager.languageMap.size();
        } catch (Exception e) {
            LanguageManager.languageMap.size();
        }
        return false;
    }

    /**
     * Sends a message carrying only the what code. Unlike events, it is dropped without queuing
     * when the service is not bound.
     */
    public final void sendMessage(int what) {
        if (!this.serviceBound) {
            LanguageManager.languageMap.size();
            return;
        }
        Message obtain = Message.obtain(null, what);
        try {
            this.messenger.send(obtain);
        } catch (RemoteException re) {
            LanguageManager.languageMap.size();
        } catch (Exception e) {
            LanguageManager.languageMap.size();
        }
    }
}
