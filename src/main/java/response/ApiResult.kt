/*
 * Both failure kinds expose message, so callers can show either one the same way.
 */
package response

/**
 * 接口调用结果：Success 为解析后的响应体；Failure.Code 为服务端返回的错误状态码，
 * Failure.Network 为没拿到响应（无网络、超时、响应体解析失败）。
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    sealed class Failure : ApiResult<Nothing>() {
        abstract val message: String?

        data class Code(val code: Int, override val message: String?) : Failure()

        data class Network(val throwable: Throwable) : Failure() {
            // Taken from the throwable, so it may be null.
            override val message: String?
                get() = throwable.message
        }
    }
}
