package app.tls

import javax.net.ssl.X509TrustManager

/** The one trust manager per process, built on first use by [TlsSocketFactory]. */
object TrustManagerHolder {
    @Volatile
    var tm: X509TrustManager? = null
}
