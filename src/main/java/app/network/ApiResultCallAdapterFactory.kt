/*
 * Turns every call whose declared result is ApiResult into one whose outcome is a value, not a
 * thrown error. The get method accepts only Call<ApiResult<X>> and tells Retrofit to convert the
 * body as X. ResultAdapter then wraps the real call in ResultCall. ResultCall maps each outcome to
 * an ApiResult and forwards cancel, clone, request and timeout to the wrapped call.
 */
package app.network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import response.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 让 suspend 接口直接返回 [ApiResult]：2xx 为 Success，其他状态码为 Failure.Code，
 * 请求或解析抛出的异常为 Failure.Network。
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Any other return type gets null, so Retrofit asks the next registered factory; a plain
        // Call<String> is declined here.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        // For Call<ApiResult<User>>, bodyType is User, and that is the type the converter parses.
        val bodyType = getParameterUpperBound(0, resultType)
        return ResultAdapter<Any>(bodyType)
    }

    private class ResultAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResult<T>> = ResultCall(call)
    }

    private class ResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Even HTTP errors are passed on as a successful Retrofit Response, so a
                    // suspend caller receives the ApiResult instead of an HttpException.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Transport errors and body conversion failures arrive here and become Network
                    // failures.
                    callback.onResponse(this@ResultCall, Response.success(ApiResult.Failure.Network(t)))
                }
            })
        }

        /**
         * Exceptions thrown by the blocking call are caught and returned as Network failures.
         */
        override fun execute(): Response<ApiResult<T>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: Exception) {
            Response.success(ApiResult.Failure.Network(e))
        }

        private fun toResult(response: Response<T>): ApiResult<T> {
            val body = response.body()
            // A 2xx answer with no body, such as 204, becomes a Network failure with an empty body
            // error, not a Success.
            return if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else if (response.isSuccessful) {
                ApiResult.Failure.Network(IOException("empty body"))
            } else {
                ApiResult.Failure.Code(response.code(), response.message())
            }
        }

        /**
         * The copy wraps the delegate's clone, so it keeps the ApiResult mapping.
         */
        override fun clone(): Call<ApiResult<T>> = ResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
