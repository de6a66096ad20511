/*
 * Handles a language picked in the language choice dialog for one side, which isSource selects. It
 * reorders that side's history list on the activity and sets the activity's current language. It
 * then calls setLanguageAndSave and writes the whole history list as JSON into preferences under
 * that side's key.
 */
package translator.ui.actions

import app.ad.AdHelper

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

import app.prefs.ScreenTranslatorLanguagePrefs
import app.screen.ScreenTranslateActivity

/**
 * 语言选择回调
 *
 * 将选中的语言移到对应历史列表最前（超出上限时移除最后一项），
 * 更新当前语言并保存历史列表。
 *
 * @param activity 宿主 Activity
 * @param isSource 是否是原文语言选择
 */
class LanguageChoiceListener(
    val activity: ScreenTranslateActivity,
    val isSource: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        val list = if (isSource) activity.srcHistoryList else activity.dstHistoryList
        // An entry already in the list is moved to the front, so the list length does not change.
        if (list.contains(bean)) {
            if (list.remove(bean)) {
                list.add(0, bean)
            }
        } else {
            list.add(0, bean)
            // A new entry can push the list over the limit by at most one. For example, with
            // maxHistorySize 5 and five entries, adding F gives six entries, and the last (oldest)
            // one is dropped.
            if (list.size > activity.maxHistorySize) {
                list.removeLast()
            }
        }

        if (isSource) {
            activity.sourceLanguage = bean
        } else {
            activity.targetLanguage = bean
        }
        activity.setLanguageAndSave(isSource, bean)

        // Runs after the list update, so the saved JSON already has the picked language first.
        if (isSource) {
            ScreenTranslatorLanguagePrefs.instance
                .putString2(
                    "qqfyg_key_screen_source_recent_history",
                    AdHelper.toJson(activity.srcHistoryList)
                )
        } else {
            ScreenTranslatorLanguagePrefs.instance
                .putString2(
                    "qqfyg_key_screen_target_recent_history",
                    AdHelper.toJson(activity.dstHistoryList)
                )
        }
    }
}
