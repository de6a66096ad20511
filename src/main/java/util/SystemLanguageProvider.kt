package util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.Locale

object SystemLanguageProvider {
    /** The device's ANDROID_ID, or "" when it can't be read. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
            .getOrNull() ?: ""

    /** The language of the app's current locale, e.g. "zh"; the default locale's when unset. */
    @JvmStatic
    fun getLanguage(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).language
    }
}
