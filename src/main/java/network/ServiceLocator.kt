package network

import com.google.gson.GsonBuilder
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import app.network.BaseUrls
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit for its own servers (ad config, contact info, translation, document
 * translation). Every server address comes from the one setting [BaseUrls]; a request's
 * `BaseUrlName` header picks the server by name and is removed before the request goes out.
 * Services may return [ApiResult] from suspend functions: answers and failures are wrapped, never
 * thrown.
 */
class ServiceLocator private constructor() {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(BaseUrlInterceptor())
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(okHttpClient)
        .addCallAdapterFactory(ApiResultCallAdapterFactory())
        .addCallAdapterFactory(app.network.ApiResultCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()

    /**
     * Rewrites scheme, host and port to the server named by the `BaseUrlName` header; an unknown
     * name, or no header, keeps the default server.
     */
    private class BaseUrlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request: Request = chain.request()
            val name = request.header(HEADER_BASE_URL_NAME) ?: return chain.proceed(request)
            val server: HttpUrl = serverUrl(name)
            val url = request.url.newBuilder()
                .scheme(server.scheme)
                .host(server.host)
                .port(server.port)
                .build()
            return chain.proceed(
                request.newBuilder().removeHeader(HEADER_BASE_URL_NAME).url(url).build()
            )
        }
    }

    companion object {
        const val HEADER_BASE_URL_NAME = "BaseUrlName"

        /** Read when the Retrofit is built; the address is the app's one setting, [BaseUrls]. */
        fun baseUrl(): String = BaseUrls.baseUrl

        /** The server a service names in its `BaseUrlName` header. */
        fun serverUrl(name: String): HttpUrl = BaseUrls.urlFor(name).toHttpUrl()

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
