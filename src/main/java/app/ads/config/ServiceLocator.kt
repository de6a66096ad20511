/*
 * Resolves services by interface class through lookups that subclasses supply, calling get() on
 * the ServiceFactory for either a single instance or a set. The companion holds a language table
 * and an MD5 string helper.
 */
package app.ads.config

import ads.ByteToHex
import app.inject.ServiceFactory
import java.security.MessageDigest

abstract class ServiceLocator {
    abstract fun findServiceFactory(interfaceClass: Class<*>): ServiceFactory?

    fun getService(interfaceClass: Class<*>): Any? = findServiceFactory(interfaceClass)?.get()

    abstract fun findServiceSetFactory(interfaceClassName: Class<*>): ServiceFactory

    /**
     * A non-null result that is not a Set throws ClassCastException at this cast.
     */
    fun getServiceSet(interfaceClassName: Class<*>): Set<*>? = findServiceSetFactory(interfaceClassName).get() as Set<*>?

    companion object {
        var cachedValue: String? = null
        var cachedName: String? = null
        var cachedCode: String? = null
        // Each entry is display name, language code, region; only the two zh entries set a region,
        // cn or tw, which tells them apart.
        val LANGUAGES = arrayOf(arrayOf("Azərbaycan", "az", ""), arrayOf("Bahasa Indonesia", "in", ""), arrayOf("Bahasa Melayu", "ms", ""), arrayOf("čeština", "cs", ""), arrayOf("Deutsch", "de", ""), arrayOf("English", "en", ""), arrayOf("Español", "es", ""), arrayOf("Filipino", "fil", ""), arrayOf("Français", "fr", ""), arrayOf("Italiano", "it", ""), arrayOf("Magyar", "hu", ""), arrayOf("Nederlands", "nl", ""), arrayOf("Polski", "pl", ""), arrayOf("Português", "pt", ""), arrayOf("Română", "ro", ""), arrayOf("Tiếng Việt", "vi", ""), arrayOf("Türkçe", "tr", ""), arrayOf("Ελληνικά", "el", ""), arrayOf("\u0440\u0443\u0301\u0441\u0441\u043a\u0438\u0439", "ru", ""), arrayOf("українська", "uk", ""), arrayOf("\u0641\u0627\u0631\u0633\u06cc", "fa", ""), arrayOf("हिन्दी", "hi", ""), arrayOf("ภาษาไทย", "th", ""), arrayOf("বাংলা", "bn", ""), arrayOf("العربية", "ar", ""), arrayOf("한국어", "ko", ""), arrayOf("日本語", "ja", ""), arrayOf("简体中文", "zh", "cn"), arrayOf("繁體中文", "zh", "tw"))

        fun md5(value: String): String = try {
            val digest = MessageDigest.getInstance("MD5").digest(value.toByteArray())
            // Digest bytes are mapped through ByteToHex and joined with no separator.
            digest.joinToString(separator = "", transform = ByteToHex)
        } catch (e: Exception) {
            // Any failure returns the input unchanged rather than throwing.
            value
        }
    }
}
