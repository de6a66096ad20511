package app.common

import java.security.MessageDigest

object FileNameBuilder {
    /** The cache file name for a text: its lowercase hex MD5; null text gives null. */
    @JvmStatic
    fun buildFileName(text: String?): String? {
        text ?: return null
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
