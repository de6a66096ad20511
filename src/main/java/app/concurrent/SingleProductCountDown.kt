package app.concurrent

/**
 * A countdown of [millisInFuture] ms in steps of [countDownInterval] ms. The caller starts a
 * [CountDownTicker] into [timer]; the ticker reports to [listener].
 */
class SingleProductCountDown(var millisInFuture: Long, val countDownInterval: Long) {

    var timer: CountDownTicker? = null

    var listener: Listener? = null

    abstract class Listener {
        abstract fun onStart(millisUntilFinished: Long)

        abstract fun onTick(millisUntilFinished: Long)

        abstract fun onFinish()
    }
}
