package app.concurrent

/** Launch context for a [CallbackHolder] request: failures go to the holder's onError. */
class LaunchBlock(holder: CallbackHolder<*>) : CallbackExceptionHandler(holder)
