package app.concurrent

/** Launch context for a [CallbackHolder] request: failures go to the holder's onError. */
class RequestExceptionHandler(holder: CallbackHolder<*>) : CallbackExceptionHandler(holder)
