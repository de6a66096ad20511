package util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object SystemLanguageProvider {
    /** The device's ANDROID_ID, or "" when it can't be read. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
            .getOrNull() ?: ""
}
