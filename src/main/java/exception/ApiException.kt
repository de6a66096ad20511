package exception

/**
 * 带业务错误码的接口异常。
 */
class ApiException(val code: Int, message: String?) : Exception(message)
