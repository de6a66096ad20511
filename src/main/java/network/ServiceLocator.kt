package network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.network.RetrofitClient
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The app's Retrofit for its own servers (ad config, contact info, translation, document
 * translation): the one [RetrofitClient] builds, with its address from [app.network.BaseUrls] and
 * the `BaseUrlName` header choosing the server. Services may return [ApiResult] from suspend
 * functions: answers and failures are wrapped, never thrown.
 */
class ServiceLocator private constructor() {

    val retrofit: Retrofit = RetrofitClient.getInstance().getRetrofit()

    companion object {
        val instance: ServiceLocator by lazy { ServiceLocator() }
    }
}

/**
 * Lets a suspend service function declare `ApiResult<T>` as its return type.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }
}

/**
 * An HTTP error status becomes [ApiResult.Failure.ServerException], a failed call or an empty body
 * [ApiResult.Failure.Exception]; the callback always gets a response.
 */
private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(ApiResult.Failure.Exception(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (e: IOException) {
        Response.success(ApiResult.Failure.Exception(e))
    }

    private fun toResult(response: Response<T>): ApiResult<T> {
        if (!response.isSuccessful) {
            return ApiResult.Failure.ServerException("${response.code()} ${response.message()}")
        }
        val body = response.body() ?: return ApiResult.Failure.Exception(IOException("empty body"))
        return ApiResult.Success(body)
    }

    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
