/*
 * Builds the OkHttp client used by AdReporter, with 30-second connect, read and write timeouts,
 * retry on connection failure, and connection specs that allow both modern TLS and cleartext HTTP.
 */
package ads

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientFactory2 : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val cs = ConnectionSpec.MODERN_TLS
        val specs = listOf(cs, ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build())
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .connectionSpecs(specs)
            .build()
    }
}
