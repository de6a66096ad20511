/*
 * Reads the device's preferred language code from the system configuration and falls back to the
 * R.string.en text when the code is empty or reading fails.
 */
package app.concurrent

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils

import com.galderio.translator.R

object LocaleUtils {
    const val defaultValue = 0

    fun getSystemLanguage(): String {// 获取系统的当前首选语言
        return try {
            val config: Configuration = Resources.getSystem().configuration
            // From Android N the configuration holds a locale list with the preferred locale at
            // index 0, while older versions expose a single locale.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.locales.get(0)
            } else {
                config.locale
            }
            // Only the bare language code is returned, for example "en" for en-US, without the
            // region.
            return if (TextUtils.isEmpty(locale.language)) {
                StringResourceProvider.getString(R.string.en)
            } else locale.language
        } catch (e: Exception) {
            e.message.toString()
            StringResourceProvider.getString(R.string.en)
        }
    }
}
