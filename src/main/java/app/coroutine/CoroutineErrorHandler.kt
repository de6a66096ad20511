/*
 * Sends an uncaught coroutine exception to a handler stored in the context, or to a reporter when
 * there is none or the handler itself throws. It also holds two small static helpers: one
 * interleaves two strings and one checks the device manufacturer.
 */
package app.coroutine

import android.os.Build
import CoroutineKeys.CoroutineExceptionHandlerKey
import CoroutineKeys.CoroutineExceptionReporter
import common.ExceptionHandler
import kotlin.coroutines.CoroutineContext

object CoroutineErrorHandler : ExceptionHandler {

    /**
     * Returns its input unchanged.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    /**
     * 处理协程中的异常捕获与上报
     */
    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) {
        var primary = exception

        try {
            // When the context carries a handler, only that handler sees the exception and the
            // method returns, so the reporter is not also called.
            val handler = context[CoroutineExceptionHandlerKey.CoroutineExceptionHandlerKeyObject]
            handler?.let {
                it.handleException(context, primary)
                return
            }
        } catch (handlerException: Throwable) {
            // If the handler throws a different object, that failure becomes the cause of a new
            // RuntimeException and the original is attached as suppressed, so both reach the
            // reporter. If it rethrows the same object, that object is reported unchanged.
            if (primary !== handlerException) {
                primary = RuntimeException("Exception while trying to handle coroutine exception", handlerException).apply {
                    addSuppressed(primary)
                }
            }
            CoroutineExceptionReporter.report(context, primary)
            return
        }
        // Reached only when the context has no handler.
        CoroutineExceptionReporter.report(context, primary)
    }

    /**
     * 将字符串 a 和 b 交错拼接
     * 如 a = "abc", b = "12" → "a1b2c"
     */
    @JvmStatic
    fun interleave(a: String, b: String): String {
        val lengthDiff = a.length - b.length
        // a must be the same length as b or exactly one longer. For example, lengths 3 and 2 give
        // 1 and pass, while 2 and 3 give -1 and throw.
        if (lengthDiff !in 0..1) {
            throw IllegalArgumentException("Invalid input received")
        }

        val builder = StringBuilder(a.length + b.length)
        for (i in a.indices) {
            builder.append(a[i])
            // Covers the extra last character of a. With a="abc" and b="12", at i=2 only 'c' is
            // appended.
            if (b.length > i) {
                builder.append(b[i])
            }
        }
        return builder.toString()
    }

    /**
     * 判断是否为华为设备
     */
    @JvmStatic
    fun isHuawei(): Boolean {
        // Lower-cases before the substring test, so a match does not depend on the letter case of
        // the manufacturer string.
        return Build.MANUFACTURER.lowercase().contains("huawei")
    }
}
