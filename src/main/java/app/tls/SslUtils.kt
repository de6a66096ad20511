package app.tls

import javax.net.ssl.SSLSocket

/**
 * Socket hardening for [TlsSocketFactory]: only TLS 1.2/1.3 are enabled, and the cipher suites are
 * narrowed to forward-secret AEAD suites (primary) or, if the socket supports none of them, the
 * supported suites minus weak ones (fallback).
 */
object SslUtils {
    val PRIMARY_CIPHER_SUITES = arrayOf(
        "TLS_AES_128_GCM_SHA256",
        "TLS_AES_256_GCM_SHA384",
        "TLS_CHACHA20_POLY1305_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
        "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
        "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
        "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
        "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256"
    )

    /** Name parts of suites that are never enabled. */
    val FALLBACK_CIPHER_SUITES = arrayOf("NULL", "anon", "EXPORT", "DES", "RC4", "MD5", "3DES")

    /** Enables TLS 1.2 and 1.3 where the socket supports them; a null socket is skipped. */
    fun prepareSocket(socket: SSLSocket?) {
        if (socket == null) return
        val wanted = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }
        if (wanted.isNotEmpty()) socket.enabledProtocols = wanted.toTypedArray()
    }

    /** Keeps only the listed suites the socket supports; false when none is supported. */
    fun applyCipherSuites(socket: SSLSocket, suites: Array<String>): Boolean {
        val supported = socket.supportedCipherSuites.toSet()
        val chosen = suites.filter { it in supported }
        if (chosen.isEmpty()) return false
        socket.enabledCipherSuites = chosen.toTypedArray()
        return true
    }

    /** Enables every supported suite whose name holds none of [weakParts]. */
    fun setCipherSuites(socket: SSLSocket, weakParts: Array<String>) {
        val chosen = socket.supportedCipherSuites.filter { name -> weakParts.none { name.contains(it) } }
        if (chosen.isNotEmpty()) socket.enabledCipherSuites = chosen.toTypedArray()
    }
}
