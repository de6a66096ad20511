package app.concurrent

/**
 * The pieces of one background request: the suspend work, what to do with its non-null result,
 * and what to do when it throws. Callers name the same slots differently (block / action /
 * request / task / setupBlock, onSuccess / onResult / callback, onError / errorHandler).
 */
class CallbackHolder<T>(var launchBlock: Any? = null) {

    var block: (suspend () -> T?)? = null

    var onSuccess: ((T) -> Unit)? = null

    var onError: ((Throwable) -> Unit)? = null

    var action: (suspend () -> T?)?
        get() = block
        set(value) { block = value }

    var request: (suspend () -> T?)?
        get() = block
        set(value) { block = value }

    var task: (suspend () -> T?)?
        get() = block
        set(value) { block = value }

    var setupBlock: (suspend () -> T?)?
        get() = block
        set(value) { block = value }

    var onResult: ((T) -> Unit)?
        get() = onSuccess
        set(value) { onSuccess = value }

    var callback: ((T) -> Unit)?
        get() = onSuccess
        set(value) { onSuccess = value }

    var errorHandler: ((Throwable) -> Unit)?
        get() = onError
        set(value) { onError = value }
}
