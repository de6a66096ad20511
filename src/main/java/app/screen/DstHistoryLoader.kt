/*
 * Rebuilds the activity's target-language recent list from the JSON stored under
 * qqfyg_key_screen_target_recent_history, then appends the current target language if it is
 * missing. It writes straight into the activity's dstHistoryList and pendingDstSave, so the list
 * object the picker dialog holds is refilled in place.
 */
package app.screen

import android.text.TextUtils
import app.ad.AdHelper
import app.language.LanguageRegistry
import app.prefs.AppConfigPrefs
import app.prefs.ScreenTranslatorLanguagePrefs
import com.galderio.translator.entity.Language
import com.google.gson.reflect.TypeToken

class DstHistoryLoader(private val activity: ScreenTranslateActivity) {

    suspend fun load() {
        val dstHis = ScreenTranslatorLanguagePrefs.instance
            .getString2("qqfyg_key_screen_target_recent_history", "")
        if (dstHis.isNotEmpty()) {
            // Gson needs the anonymous TypeToken subclass to keep the List<Language> element type
            // at runtime.
            val history = AdHelper.fromJson(dstHis, object : TypeToken<List<Language>>() {}) as MutableList<Language>

            // The list is cleared only when stored history exists; with an empty string the old
            // contents stay and only the target is appended.
            activity.dstHistoryList.clear()
            // Unless the stored version tag equals this literal, any entry lacking an icon or
            // firstPinYin is swapped for the registry entry matched on language code and name.
            val isUpdateLang =
                TextUtils.equals("10003_1.0.3", AppConfigPrefs.instance.getAppCurrentVersionTag())
            val updateTranslating = activity.dstHistoryList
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
                // A pending save writes the refreshed entries back once and clears the flag.
                if (activity.pendingDstSave) {
                    ScreenTranslatorLanguagePrefs.instance
                        .putString2("qqfyg_key_screen_target_recent_history", AdHelper.toJson(activity.dstHistoryList))
                    activity.pendingDstSave = false
                }
            } else {
                updateTranslating.addAll(history)
            }
            activity.addToHistory(activity.targetLanguage, activity.dstHistoryList)
        } else {
            activity.addToHistory(activity.targetLanguage, activity.dstHistoryList)
        }
    }
}
