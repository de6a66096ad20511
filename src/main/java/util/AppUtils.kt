package util

import java.security.MessageDigest

object AppUtils {
    /** The app's version code as text, once read. */
    var cachedVersionCode: String? = null

    /** Lowercase hex MD5 of text's UTF-8 bytes. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
