/*
 * Applies a language picked in the dialog by updating the recent history, the stored preference
 * and the page parameters with their JSON form. It then reloads the current URL when one is set.
 */
package webpage

import app.prefs.WebpageInfoPrefs

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

import db.WebpageTranslateActivity

import json.JsonUtils

class LanguageSelectionHandler(val page: WebpageTranslateActivity) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        // An existing entry moves to index 0 with no size change. A new entry is inserted at 0,
        // and the last entry is dropped once the list exceeds historyMaxSize.
        if (page.historyList.contains(bean)) {
            if (page.historyList.remove(bean)) {
                page.historyList.add(0, bean)
            }
        } else {
            page.historyList.add(0, bean)
            if (page.historyList.size > page.historyMaxSize) {
                page.historyList.removeLast()
            }
        }

        WebpageInfoPrefs.instance.putString2("qqfyg_key_target_language", bean.language)

        page.webpageParam.langTo = bean.language
        page.webpageCreator.value!!.param = JsonUtils.bean2Json(
            page.webpageParam
        )
        if (page.webpageUrl != null) {
            page.webView.loadUrl(page.webpageUrl!!)
        }
    }
}
