package utils

import app.concurrent.CallbackExceptionHandler
import app.concurrent.CallbackHolder
import app.concurrent.SuspendRunner

/** A background request: work, result and error callbacks (see [CallbackHolder]). */
typealias CatchingTask<T> = CallbackHolder<T>

/** Launch context that sends a failure to the task's onError. */
typealias CatchingExceptionHandler = CallbackExceptionHandler

/** Launch block that runs the task's work on a dispatcher and hands over its result. */
typealias CatchingTaskRunner<T> = SuspendRunner<T>
