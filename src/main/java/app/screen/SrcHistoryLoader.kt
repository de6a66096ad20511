/*
 * Rebuilds the activity's source-language recent list from the JSON under
 * qqfyg_key_screen_source_recent_history, consumes pendingSrcSave, and ends by appending
 * sourceLanguage. Unlike the target side, sourceLanguage may be null, and addToHistory then adds
 * nothing.
 */
package app.screen

import android.text.TextUtils
import app.ad.AdHelper
import app.language.LanguageRegistry
import app.prefs.AppConfigPrefs
import app.prefs.ScreenTranslatorLanguagePrefs
import com.galderio.translator.entity.Language
import com.google.gson.reflect.TypeToken

class SrcHistoryLoader(private val activity: ScreenTranslateActivity) {

    suspend fun load() {
        val srcHis = ScreenTranslatorLanguagePrefs.instance
            .getString2("qqfyg_key_screen_source_recent_history", "")

        if (srcHis.isNotEmpty()) {
            val history = AdHelper.fromJson(srcHis, object : TypeToken<List<Language>>() {}) as MutableList<Language>

            // Clearing happens only when stored history exists; otherwise the current list is
            // kept.
            activity.srcHistoryList.clear()
            // Unless the version tag equals this literal, entries lacking an icon or firstPinYin
            // are swapped for the registry entry matched on code and name.
            val isUpdateLang =
                TextUtils.equals("10003_1.0.3", AppConfigPrefs.instance.getAppCurrentVersionTag())
            val updateTranslating = activity.srcHistoryList
            if (!isUpdateLang) {
                for (lang in history) {
                    if (!TextUtils.isEmpty(lang.icon) && !TextUtils.isEmpty(lang.firstPinYin)) {
                        updateTranslating.add(lang)
                    } else {
                        updateTranslating.add(
                            LanguageRegistry.findCachedLanguage(lang.language, lang.name)
                        )
                    }
                }
                // A pending save persists the repaired list once and clears the flag.
                if (activity.pendingSrcSave) {
                    ScreenTranslatorLanguagePrefs.instance
                        .putString2("qqfyg_key_screen_source_recent_history", AdHelper.toJson(activity.srcHistoryList))
                    activity.pendingSrcSave = false
                }
            } else {
                updateTranslating.addAll(history)
            }
            // Appended last, so a new current source ends up after the stored entries.
            activity.addToHistory(activity.sourceLanguage, activity.srcHistoryList)
        } else {
            activity.addToHistory(activity.sourceLanguage, activity.srcHistoryList)
        }
    }
}
