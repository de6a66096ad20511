// Stand-in for the Youdao streaming speech recogniser (com.youdao.ydasr.AsrManager).
// There is no recognition service here: a session connects at once and ends when the start-silence
// timer runs out (or on stop()), reporting through the app's AsrListener. What it "hears" is handed in
// only by a test's or a run's own call to hearForTest; the streaming translation is the marked echo of
// server.LocalServer.mark.
package com.youdao.ydasr;

import android.content.Context;

import asr.sdk.core.AsrEventListener;
import asr.sdk.core.timer.HandlerUtil;
import com.youdao.ydasr.asrengine.model.AsrResult;
import com.youdao.ydasr.asrengine.model.NewResult;
import server.LocalServer;

public class AsrManager {
    public boolean addWavHead;
    public boolean mHasStart;
    public boolean isHasConnected;
    public boolean mHasReconnect;
    public final AsrListener mAsrListener;
    public final ASRParams mAsrParams;
    public String fromLanguage = "zh-CHS";
    public String toLanguage = "en";

    private final AsrEventListener engineCallback;

    /** The session started last, the one a test's speech reaches. */
    private static AsrManager current;

    /** No speech came after the start: the session ends. */
    public final Runnable silentStartRunnable = new Runnable() {
        @Override
        public void run() {
            mAsrListener.onAsrSilentStart();
            stop();
        }
    };

    /** Speech stopped for too long: the session ends. */
    public final Runnable silentEndRunnable = new Runnable() {
        @Override
        public void run() {
            mAsrListener.onAsrSilentEnd();
            stop();
        }
    };

    /** A pause closed the sentence; nothing more to do here. */
    public final Runnable sentenceRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    private AsrManager(ASRParams params, AsrListener listener) {
        this.mAsrParams = params != null ? params : new ASRParams();
        this.mAsrListener = listener;
        this.engineCallback = new AsrEventListener(this);
    }

    public static AsrManager getInstance(Context context, String appKey, ASRParams params, AsrListener listener) {
        return new AsrManager(params, listener);
    }

    public void setASRLanguage(String from, String to) {
        this.fromLanguage = from;
        this.toLanguage = to;
    }

    public void startConnect() {
        mHasStart = true;
        current = this;
        engineCallback.onConnect();
    }

    public void stop() {
        if (!mHasStart) {
            return;
        }
        mHasStart = false;
        HandlerUtil.removeCallbacks(sentenceRunnable);
        engineCallback.onDisconnect();
    }

    /**
     * Only a test or a run calls this: the running session hears text (closing the sentence when
     * sentenceEnd), and the answer takes the SDK's own result path and timers. False when no session runs.
     */
    public static boolean hearForTest(String text, boolean sentenceEnd) {
        AsrManager manager = current;
        if (manager == null || !manager.mHasStart) {
            return false;
        }
        manager.engineCallback.onResult(new AsrResult(new NewResult(text, LocalServer.mark(manager.toLanguage, text), !sentenceEnd)));
        return true;
    }

    public void destroy() {
        stop();
    }
}
