package com.base.subscribe.utils

import android.os.CountDownTimer

/**
 * 倒计时：共 [millisInFuture] 毫秒，每 [countDownInterval] 毫秒回调一次 [DefaultTimerCallBack]。
 */
class MyCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
) {

    private var timer: CountDownTimer? = null

    /** Starts (or restarts) the countdown; the callback hears onStart first. */
    fun start(callBack: DefaultTimerCallBack): MyCountDownTimer {
        timer?.cancel()
        callBack.onStart(millisInFuture)
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = callBack.onTick(millisUntilFinished)
            override fun onFinish() = callBack.onFinish()
        }.start()
        return this
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    /** Countdown listener; every step does nothing unless overridden. */
    open class DefaultTimerCallBack {
        open fun onStart(millisInFuture: Long) {}
        open fun onTick(millisUntilFinished: Long) {}
        open fun onFinish() {}
    }
}
