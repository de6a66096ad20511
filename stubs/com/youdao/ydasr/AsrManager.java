// Stand-in for the Youdao streaming speech recogniser (com.youdao.ydasr.AsrManager).
// There is no recognition service here: a session connects at once, hears nothing, and ends when the
// start-silence timer runs out (or on stop()), reporting through the app's AsrListener.
package com.youdao.ydasr;

import android.content.Context;

import asr.sdk.core.AsrEventListener;
import asr.sdk.core.timer.HandlerUtil;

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

    public void destroy() {
        stop();
    }
}
