/*
 * Starts translating one message for the drag panel, using the screen languages stored in
 * preferences. The language codes are stored on the panel and used for the request. The display
 * names go to the success and failure callbacks, and the request is sent through the panel's
 * resultBus.
 */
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

    // The pair is read per drag, as full-screen translation does, and kept on the panel for its
    // read-aloud buttons.
    panelView.sourceLang = JsonHelper.fromJson(Language::class.java, ScreenTranslatorLanguagePrefs.instance.getScreenSourceLanguage())!!.language
    panelView.targetLang = JsonHelper.fromJson(Language::class.java, ScreenTranslatorLanguagePrefs.instance.getScreenTargetLanguage())!!.language

    // Names are parsed again from the same preferences. A missing value throws at !! after
    // sourceLang and targetLang have already been overwritten.
    val fromLanguage =
        JsonHelper.fromJson(
            Language::class.java,
            ScreenTranslatorLanguagePrefs.instance.getScreenSourceLanguage()
        )!!
            .name

    val toLanguage =
        JsonHelper.fromJson(
            Language::class.java,
            ScreenTranslatorLanguagePrefs.instance.getScreenTargetLanguage()
        )!!
            .name

    // The request reads the fields just set, so the codes sent match the ones the panel keeps.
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
