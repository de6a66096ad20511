/*
 * Creates its Retrofit lazily on the first getRetrofit call and reuses it after that. An OkHttp
 * interceptor redirects requests according to BaseUrls, and two ApiResult call adapter factories
 * are tried in order.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 应用唯一的 Retrofit。每个请求按请求头 BaseUrlName 换成 [BaseUrls] 里对应服务器的地址，
 * 该头本身不发出去。
 */
class RetrofitClient private constructor() {
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        // The address is read once here for Retrofit and for the interceptor's match; later
        // changes to BaseUrls still apply, because the interceptor calls urlFor on every request.
        val base = BaseUrls.baseUrl
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BaseUrlInterceptor(base.toHttpUrl()))
            .build()
        // Call adapter factories are consulted in the order they are added, so app.network's
        // factory gets the first chance at each return type.
        Retrofit.Builder()
            .baseUrl(base)
            .client(client)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addCallAdapterFactory(network.ApiResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getRetrofit(): Retrofit = retrofitLazy.value

    /** 只改写发往构建时默认地址或带 BaseUrlName 头的请求；@Url 给的完整地址原样发出。 */
    private class BaseUrlInterceptor(private val builtBase: okhttp3.HttpUrl) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val name = request.header(BaseUrls.HEADER_NAME)
            if (name == null && (request.url.host != builtBase.host || request.url.port != builtBase.port)) {
                return chain.proceed(request)
            }
            val server = BaseUrls.urlFor(name).toHttpUrl()
            // Only the scheme, host and port change; the request's path and query are kept, and
            // any path in the chosen server address is ignored.
            val url = request.url.newBuilder()
                .scheme(server.scheme)
                .host(server.host)
                .port(server.port)
                .build()
            return chain.proceed(
                request.newBuilder().removeHeader(BaseUrls.HEADER_NAME).url(url).build()
            )
        }
    }

    companion object {
        private val INSTANCE by lazy { RetrofitClient() }

        @JvmStatic
        fun getInstance(): RetrofitClient = INSTANCE
    }
}
