/*
 * SSLSocketFactory that makes sockets from its own SSLContext: TLS 1.3 on API 29 and later, TLS
 * 1.2 below. The context's only trust manager is a process-wide HmsTrustManager, loaded from a BKS
 * stream or a bundled asset. Every SSLSocket created goes through configureSocket, and its enabled
 * suites are remembered for getSupportedCipherSuites. The InetAddress overloads reduce to a host
 * string and the local-address overloads drop the local endpoint, so all paths end in the two
 * sslContext-based methods. getInstance lazily creates one shared instance. Socket creation needs
 * a non-null context at construction, since sslContext is set nowhere else.
 */
package app.tls

import app.ad.AdHelper
import android.content.Context
import android.os.Build
import app.cert.HmsCertLoader
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier
import org.apache.http.conn.ssl.StrictHostnameVerifier

@Deprecated(message = "")
class TlsSocketFactory @Throws(
    NoSuchAlgorithmException::class,
    CertificateException::class,
    KeyStoreException::class,
    IOException::class,
    KeyManagementException::class
) constructor(context: Context?) : SSLSocketFactory() {
    private var appContext: Context? = null
    private var sslContext: SSLContext? = null
    /**
     * Enabled suites of the most recently created socket; null until the first socket, then
     * overwritten by each new one.
     */
    private var cipherSuites: Array<String>? = null

    init {
        if (context != null) {
            this.appContext = context.applicationContext
            val tlsContext = if (Build.VERSION.SDK_INT >= 29) SSLContext.getInstance("TLSv1.3") else SSLContext.getInstance(
                "TLSv1.2"
            )
            this.sslContext = tlsContext
            val start = System.currentTimeMillis()
            // Seeds AdHelper.context only when it is still unset.
            if (AdHelper.context == null) {
                AdHelper.context = context.applicationContext
            }
            // Double-checked locking on the holder class ensures the trust manager is loaded once
            // and shared by every instance.
            if (TrustManagerHolder.tm == null) {
                synchronized(TrustManagerHolder::class.java) {
                    if (TrustManagerHolder.tm == null) {
                        // Only RuntimeException is caught here; an IOException from the asset
                        // fallback propagates out of the constructor.
                        val stream: InputStream? = try {
                            HmsCertLoader.openBksStream(context)
                        } catch (e: RuntimeException) {
                            null
                        }
                        // Falls back to the bundled root CA store
                        TrustManagerHolder.tm = HmsTrustManager(stream ?: context.assets.open("hmsrootcas.bks"))
                    }
                }
            }
            System.currentTimeMillis() - start
            // With null key managers no client certificate is offered, and a null SecureRandom
            // selects the default source.
            tlsContext.init(
                null,
                arrayOf<X509TrustManager?>(TrustManagerHolder.tm),
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int): Socket {
        var host: String? = ""
        try {
            host = address.hostAddress
        } catch (e: Exception) {
            // Keeps the empty host
        }
        return createSocket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress, port: Int,
        localAddress: InetAddress?, localPort: Int
    ): Socket {
        // The local address and port are ignored; the socket is bound as in the two-argument form.
        var host: String? = ""
        try {
            host = address.hostAddress
        } catch (e: Exception) {
            // Keeps the empty host
        }
        return createSocket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(host: String?, port: Int): Socket {
        // The !! throws NullPointerException if the instance was built with a null context.
        return sslContext!!.socketFactory.createSocket(host, port).also {
            if (it is SSLSocket) {
                configureSocket(it)
                // The clone keeps later changes to the socket's array from affecting the stored
                // copy.
                cipherSuites = it.enabledCipherSuites.clone()
            }
        }
    }

    /**
     * The local endpoint is dropped, matching the InetAddress variant above.
     */
    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(
        host: String?, port: Int, localHost: InetAddress?,
        localPort: Int
    ): Socket {
        return createSocket(host, port)
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // Layers TLS over an existing socket s; when autoClose is true, closing the returned
        // socket also closes s.
        return sslContext!!.socketFactory.createSocket(s, host, port, autoClose).also {
            if (it is SSLSocket) {
                configureSocket(it)
                cipherSuites = it.enabledCipherSuites.clone()
            }
        }
    }

    /**
     * Always returns an empty array, whatever getSupportedCipherSuites reports.
     */
    override fun getDefaultCipherSuites(): Array<String?> {
        return arrayOfNulls(0)
    }

    /**
     * Falls back to an empty array before any socket has been created.
     */
    override fun getSupportedCipherSuites(): Array<String> {
        return cipherSuites ?: arrayOf()
    }

    companion object {
        init {
            BrowserCompatHostnameVerifier()
            StrictHostnameVerifier()
        }

        /**
         * Volatile so the unsynchronized null check in getInstance sees a fully published
         * instance.
         */
        @Volatile var instance: TlsSocketFactory? = null

        /**
         * Prepares the socket, then tries the primary suite list. If applyCipherSuites returns
         * false, the fallback list is set instead. A null socket still goes to prepareSocket but
         * skips suite selection.
         */
        fun configureSocket(socket: Socket?) {
            SslUtils.prepareSocket(socket as SSLSocket?)
            val sslSocket = socket as SSLSocket?
            if (sslSocket != null) {
                if (!SslUtils.applyCipherSuites(sslSocket, SslUtils.PRIMARY_CIPHER_SUITES)
                ) {
                    SslUtils.setCipherSuites(
                        sslSocket, SslUtils.FALLBACK_CIPHER_SUITES
                    )
                }
            }
        }

        @Deprecated(message = "")
        @Throws(
            IOException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class,
            KeyStoreException::class,
            IllegalAccessException::class,
            KeyManagementException::class,
            IllegalArgumentException::class
        )
        fun getInstance(context: Context?): TlsSocketFactory {
            val start = System.currentTimeMillis()
            // Seeds AdHelper.context once, as the constructor does.
            if (context != null && AdHelper.context == null) {
                AdHelper.context = context.applicationContext
            }
            if (instance == null) {
                synchronized(TlsSocketFactory::class.java) {
                    if (instance == null)
                        instance = TlsSocketFactory(context)
                }
            }
            instance?.run {
                // Fills in appContext when the instance was first created without a context.
                // sslContext stays null in that case.
                if (appContext == null && context != null) appContext = context.applicationContext
            }
            System.currentTimeMillis() - start
            return instance!!
        }
    }
}
