/*
 * Drives AsrManager's connection flags, its listener and three HandlerUtil timeouts from ASR
 * engine events. Connecting after start arms the start and end silence timers, and disconnect
 * clears them. An error notifies the listener and then stops the manager. Each non-empty result
 * restarts the end-silence and sentence timers.
 */
package asr.sdk.core

import android.text.TextUtils
import asr.sdk.core.engine.AsrEngineCallback
import asr.sdk.core.engine.log.LogUtil
import asr.sdk.core.timer.HandlerUtil
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode

class AsrEventListener(private val manager: AsrManager) : AsrEngineCallback {
    override fun onConnect() {
        LogUtil.log("onAsrConnect")
        if (manager.mHasStart) {
            manager.isHasConnected = true
            // mHasReconnect separates a first connect from a reconnect: only the first reports
            // onAsrStart and arms the silence timers, and the flag is cleared afterwards.
            if (!manager.mHasReconnect) {
                manager.mAsrListener.onAsrStart()
                HandlerUtil.postDelayed(manager.silentStartRunnable, manager.mAsrParams.timeoutStart)
                HandlerUtil.postDelayed(manager.silentEndRunnable, manager.mAsrParams.timeoutEnd)
            } else {
                manager.mAsrListener.onAsrRestart()
            }
            manager.mHasReconnect = false
        }
    }

    override fun onDisconnect() {
        LogUtil.log("onAsrDisconnect")
        manager.mAsrListener.onAsrStop()
        manager.isHasConnected = false
        HandlerUtil.removeCallbacks(manager.silentStartRunnable)
        HandlerUtil.removeCallbacks(manager.silentEndRunnable)
    }

    override fun onReconnecting() {
        LogUtil.log("onAsrReconnecting")
        if (!manager.mHasReconnect) {
            manager.mAsrListener.onAsrReconnecting()
            manager.isHasConnected = true
        }
        manager.mHasReconnect = true
    }

    override fun onError(code: AsrResultCode) {
        LogUtil.log("onAsrError:" + code.des)
        manager.mAsrListener.onAsrError(code)
        manager.stop()
    }

    override fun onResult(result: AsrResult) {
        val text = result.result!!.context
        if (!TextUtils.isEmpty(text)) {
            // Once text arrives, the start-silence timer is dropped and the end-silence timer
            // restarts; with timeoutEnd 2000, for example, it fires 2000 ms after the last
            // non-empty result.
            HandlerUtil.removeCallbacks(manager.silentStartRunnable)
            HandlerUtil.removeCallbacks(manager.silentEndRunnable)
            HandlerUtil.postDelayed(manager.silentEndRunnable, manager.mAsrParams.timeoutEnd)
            HandlerUtil.removeCallbacks(manager.sentenceRunnable)
            HandlerUtil.postDelayed(manager.sentenceRunnable, manager.mAsrParams.sentenceTimeout)
        }
        if (!TextUtils.isEmpty(text)) {
            // The partial flag is inverted, so the second argument is true for a final result.
            manager.mAsrListener.onAsrNext(result, !result.result.partial!!)
        }
    }
}
