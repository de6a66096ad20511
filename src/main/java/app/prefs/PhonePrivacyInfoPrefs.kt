/*
 * Object singleton that caches the OAID and Android ID in memory and persists them under fixed
 * keys. saveOaid2 fills both the cache and the store, and getOaid falls back to the store when the
 * cache is empty. getAndroidId2 tries the store first, then SystemLanguageProvider, and writes the
 * fetched value back.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import util.SystemLanguageProvider

object PhonePrivacyInfoPrefs : SpPreferencesBase() {
    private val TAG = PhonePrivacyInfoPrefs::class.java.simpleName
    private var mAndroidId: String = ""

    private var mOaid: String = ""

    /**
     * Null input is ignored, which leaves both the cache and the stored value unchanged.
     */
    fun saveOaid2(oaid: String?) {
        if (oaid != null) {
            mOaid = oaid
            val keyOaid = "qqfyg_key_privacy_oaid"
            "saveOaid() $oaid".logE(TAG)
            putString2(keyOaid, oaid)
        }
    }

    // 获取mOaid，如果为空，则从SharedPreferences中获取
    fun getOaid(context: Context): String {
        // An empty stored value keeps the cache empty, so the next call reads the store again.
        if (TextUtils.isEmpty(mOaid)) {
            mOaid = getString2("qqfyg_key_privacy_oaid", "")
        }
        return mOaid
    }

    /**
     * Synchronized so that concurrent first calls do not both fetch and write the ID.
     */
    @Synchronized
    fun getAndroidId2(context: Context): String {
        if (TextUtils.isEmpty(mAndroidId)) {
            // The "-1" default marks a missing stored value. On a first run the read gives "-1",
            // the ID is fetched from the provider and saved, and later calls return the cache.
            mAndroidId = getString2("qqfyg_key__android_id", "-1")
            // 将空值与"-1"都作为无效值处理
            if ("-1" == mAndroidId || TextUtils.isEmpty(mAndroidId)) {
                mAndroidId = SystemLanguageProvider.getAndroidId(context)
                putString2("qqfyg_key__android_id", mAndroidId)
            }
        }
        return mAndroidId
    }

    override fun getPreferencesName(): String {
        return "qqfyg_sp_phone_privacy_info"
    }


}
