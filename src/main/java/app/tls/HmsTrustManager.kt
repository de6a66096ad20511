/*
 * The constructor fills one ordered list: the store's managers first, then the platform defaults.
 * Client and server checks walk that list and stop at the first manager that does not throw. A
 * CertificateException from one manager only moves the check on to the next. Accepted issuers are
 * the union of every manager's issuers, with duplicates kept.
 */
package app.tls

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts the root CAs of the BKS store read from [stream] (closed after reading), on top of the
 * system's own CAs: a chain passes when either accepts it.
 */
class HmsTrustManager(stream: InputStream) : X509TrustManager {
    private val managers = ArrayList<X509TrustManager>()

    init {
        stream.use {
            val store = KeyStore.getInstance("bks")
            store.load(it, "".toCharArray())
            // Added first, so the bundled store is tried before the platform defaults.
            managers.addAll(trustManagersOf(store))
        }
        // With a null KeyStore, TrustManagerFactory.init falls back to the platform's default
        // trust store.
        managers.addAll(trustManagersOf(null))
    }

    private fun trustManagersOf(store: KeyStore?): List<X509TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(store)
        // Only X509 managers are kept; any other kind the factory returns is dropped.
        return factory.trustManagers.filterIsInstance<X509TrustManager>()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        check(chain, authType) { m -> m.checkClientTrusted(chain, authType) }
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        check(chain, authType) { m -> m.checkServerTrusted(chain, authType) }
    }

    private fun check(chain: Array<X509Certificate>, authType: String, block: (X509TrustManager) -> Unit) {
        // Holds the most recent rejection, so that it can be rethrown if no manager accepts.
        var last: CertificateException? = null
        for (manager in managers) {
            try {
                block(manager)
                return
            } catch (e: CertificateException) {
                last = e
            }
        }
        // When every manager rejects, the last rejection is thrown; with an empty list, a new
        // exception naming authType is thrown instead.
        throw last ?: CertificateException("no trust manager for $authType")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> =
        managers.flatMap { it.acceptedIssuers.asList() }.toTypedArray()
}
