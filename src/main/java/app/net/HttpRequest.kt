package app.net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 一次 HTTP 请求：execute 按给定方法把 body 发往 url，在后台线程完成，结果文本（失败时为 null）交给 callback。
 */
class HttpRequest(
    private val url: String,
    private val body: String = "",
    private val callback: ((String?) -> Unit)? = null
) {

    /**
     * Runs off the calling thread, so it may be called from the main thread; GET and HEAD send no body.
     */
    fun execute(method: String) {
        val requestBody = if (method == "GET" || method == "HEAD") {
            null
        } else {
            body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        val request = Request.Builder().url(url).method(method, requestBody).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback?.invoke(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and closed here; a non-2xx answer counts as a failure.
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                callback?.invoke(text)
            }
        })
    }

    private companion object {
        val client = OkHttpClient()
    }
}
