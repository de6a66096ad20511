/*
 * Relays network response events to a remote callback: the response code, each data chunk, and the
 * finish. Each event is wrapped in a Runnable and passed to dispatch. Synchronous requests run the
 * task inline; others go to one of two shared executors picked from the tag's hash, so tasks with
 * the same tag reach the same executor. After onFinish the callback is cleared, so any later
 * events are dropped.
 */
package repeater;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;

import network.ResponseCallback;
import remote.RemoteCallback;
import request.RequestContext;

import java.util.List;
import java.util.Map;

public final class RequestRepeater implements ResponseCallback {
    public String tag;
    public RequestContext config = null;
    public boolean flagEnabled = false;
    /**
     * Must be set before any event arrives, because dispatch reads condition.synchronous.
     */
    public RequestOptions condition = null;
    public RemoteCallback callback;

    /**
     * Bit 0x8 of the callback's flags turns on flagEnabled. A RemoteException while reading the
     * flags leaves it false.
     */
    public RequestRepeater(RemoteCallback callback, RequestOptions checker) {
        this.callback = callback;
        this.condition = checker;
        if (callback != null) {
            try {
                if ((callback.getFlags() & 0x8) != 0) {
                    flagEnabled = true;
                }
            } catch (RemoteException ignored) {}
        }
    }

    // Runs synchronous requests inline, otherwise on one of two executors chosen by the tag's hash
    public void dispatch(Runnable task) {
        if (condition.synchronous) {
            task.run();
        } else {
            String tagIndex = tag;
            // Example: hash -7 gives -7 % 2 = -1, which abs turns into 1; without abs, a negative
            // hash would index -1. A null tag falls back to this object's hashCode.
            int key = Math.abs((tagIndex != null ? tagIndex.hashCode() : hashCode()) % 2);
            ExecutorPools.executors[key].submit(task);
        }
    }

    @Override
    public void onFinish(final DefaultFinishEvent finishEvent) {
        if (ALog.isPrintLog(2)) {
            ALog.i("anet.Repeater", "[onFinish] ", tag);
        }
        if (callback != null) {
            Runnable task = new LanguageUiState(this, finishEvent, callback);
            RequestStatistic requestStatistics = finishEvent.O_6;
            if (requestStatistics != null) {
                // Records when the finish callback was handed to dispatch.
                requestStatistics.rspCbDispatch = System.currentTimeMillis();
            }
            dispatch(task);
        }
        // Cleared even when it is already null, so onResponseCode and onDataReceive do nothing
        // after finishing.
        callback = null;
    }

    @Override
    public void onResponseCode(final int code, final Map<String, List<String>> map) {
        if (ALog.isPrintLog(2)) {
            ALog.i("anet.Repeater", "[onResponseCode]", tag);
        }
        if (callback != null) {
            dispatch(new HeaderRunnable(callback, code, map));
        }
    }

    @Override
    public void onDataReceive(final int statusCode, final int sessionId, final ByteArray byteArray) {
        if (callback != null) {
            // The callback is passed in at creation, so this task still delivers after onFinish
            // later clears the field.
            dispatch(new LanguageSelectionEvent(this, statusCode, byteArray, sessionId, callback));
        }
    }
}
