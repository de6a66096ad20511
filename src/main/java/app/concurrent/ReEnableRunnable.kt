package app.concurrent

/** Lets clicks through again after the shared interval of [SafeClickListener]. */
class ReEnableRunnable : Runnable {
    override fun run() {
        SafeClickListener.reEnableFlag = true
    }
}
