package app.concurrent

import android.os.CountDownTimer

/** The running timer of a [SingleProductCountDown]: forwards ticks and the finish to its listener. */
class CountDownTicker(
    private val countDown: SingleProductCountDown,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        countDown.listener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        countDown.listener?.onFinish()
    }
}
