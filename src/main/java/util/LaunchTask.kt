package util

import app.concurrent.CallbackExceptionHandler
import app.concurrent.CallbackHolder

/** A background request: work, result and error callbacks (see [CallbackHolder]). */
typealias LaunchTask<T> = CallbackHolder<T>

/** Launch context that sends a failure to the task's onError. */
typealias TaskExceptionHandler = CallbackExceptionHandler
