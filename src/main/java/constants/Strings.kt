/*
 * Fixed messages passed to callers when a network request fails.
 */
package constants

/**
 * 网络请求失败时回调给调用方的固定说明。
 */
object Strings {
    const val NET_EXCEPTION = "网络异常"
    const val NET_ERROR = "服务器错误"
    const val UNKNOWN = "未知错误"
    const val TRANS_CONTENT_NULL = "翻译内容为空"
}
