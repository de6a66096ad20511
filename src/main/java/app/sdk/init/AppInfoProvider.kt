/*
 * Supplies app identity through AppInfoSource: the app name comes from a string resource, the
 * extra parameters are a fixed one-entry map built anew on each call, and the device id is read
 * through PhonePrivacyInfoPrefs from the application; release frees nothing.
 */
package app.sdk.init

import app.prefs.PhonePrivacyInfoPrefs
import app.startup.AppApplication
import com.galderio.translator.R
import core.holder.AppInfoSource
import java.util.LinkedHashMap

class AppInfoProvider(
    private val application: AppApplication,
    private val context: AppApplication
) : AppInfoSource {

    override fun getAppName(): String {
        return application.getString(R.string.scvit)
    }

    override fun getExtraParams(): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        params["appvn"] = "1.0.3"
        return params
    }

    override fun getDeviceId(): String {
        return PhonePrivacyInfoPrefs.getAndroidId2(context)
    }

    override fun release() {
        // Nothing to release
    }
}
