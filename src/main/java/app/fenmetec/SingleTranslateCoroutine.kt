package app.fenmetec

import app.floatball.TranslatePanelView
import app.prefs.ScreenTranslatorLanguagePrefs
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.TextTranslatorRequestParams
import json.JsonHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.singleTranslate(
    panelView: TranslatePanelView,
    message: String,
) {

    // The pair is read per request, as full-screen translation does, and kept on the panel for its
    // read-aloud buttons; the display names go only to the analytics callbacks.
    val from =
        JsonHelper.fromJson(
            Language::class.java,
            ScreenTranslatorLanguagePrefs.instance.getScreenSourceLanguage()
        )!!
    val to =
        JsonHelper.fromJson(
            Language::class.java,
            ScreenTranslatorLanguagePrefs.instance.getScreenTargetLanguage()
        )!!
    panelView.sourceLang = from.language
    panelView.targetLang = to.language
    val fromLanguage = from.name
    val toLanguage = to.name

    // The outcome arrives only through the two callbacks.
    panelView.resultBus.translate(
        TextTranslatorRequestParams(
            panelView.sourceLang,
            panelView.targetLang,
            message
        ),
        TranslateSuccessCallback(
            fromLanguage,
            toLanguage,
            panelView
        ),
        TranslateFailureCallback(
            fromLanguage,
            toLanguage,
            panelView
        )
    )
}
