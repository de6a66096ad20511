package util

import java.util.Locale

object LanguageUtils {
    /** Language code of the current default locale, e.g. "zh". */
    @JvmStatic
    fun getSystemLanguageCode(): String = Locale.getDefault().language
}
