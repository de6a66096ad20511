/*
 * Sends the texts of collected items to the panel's repository as one batch translation, using the
 * screen source and target languages stored in preferences. Non-empty texts are gathered in list
 * order, and the language codes and display names are read. translateList then gets a
 * TranslationResultRenderer holding the whole viewList and a TranslationFailureHandler, and both
 * receive onFinish.
 */
package app.fenmetec

import feedback.FeedbackItem
import android.text.TextUtils
import app.floatball.FullScreenPanel
import app.prefs.ScreenTranslatorLanguagePrefs
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.TextTranslatorListRequestParams
import json.JsonHelper
import kotlinx.coroutines.CoroutineScope

/**
 * viewList goes to the renderer unfiltered, while contentList holds only the non-empty texts. For
 * example, three items with an empty middle one give two strings against three items.
 */
suspend fun CoroutineScope.listTranslate(
            viewList: List<FeedbackItem>,
            panelView: FullScreenPanel,
            onFinish: () -> Unit,
        ) {
            // Collect the non-empty texts of the items
            val contentList: ArrayList<String> = ArrayList<String>()
            for (pair in viewList) {
                val item = pair.text()
                // Null and zero-length texts are skipped. Whitespace-only text is kept, because
                // TextUtils.isEmpty checks only the length.
                if (item == null || TextUtils.isEmpty(item)) continue
                contentList.add(item.toString())
            }
            // Resolve language codes and names
            val srcLangCode =
                JsonHelper.fromJson(
                    Language::class.java,
                    ScreenTranslatorLanguagePrefs.instance
                        .getScreenSourceLanguage()
                )!!.language
            // Each lookup parses the stored JSON again, four parses in all. A missing or
            // unparseable preference throws at !!, and no request is sent.
            val dstLangCode =
                JsonHelper.fromJson(
                    Language::class.java,
                    ScreenTranslatorLanguagePrefs.instance
                        .getScreenTargetLanguage()
                )!!.language
            // The codes build the request, while the display names go only to the two handlers.
            val srcLangName =
                JsonHelper.fromJson(
                    Language::class.java,
                    ScreenTranslatorLanguagePrefs.instance
                        .getScreenSourceLanguage()
                )!!.name
            val dstLangName =
                JsonHelper.fromJson(
                    Language::class.java,
                    ScreenTranslatorLanguagePrefs.instance
                        .getScreenTargetLanguage()
                )!!.name

            // Build request params
            val requestParams = TextTranslatorListRequestParams(
                srcLangCode,
                dstLangCode,
                contentList
            )

            // Translate the texts via the panel's repository
            panelView.repository.translateList(
                requestParams,
                TranslationResultRenderer(
                    srcLangName, dstLangName, onFinish, viewList, panelView
                ),
                TranslationFailureHandler(
                    srcLangName,
                    dstLangName, onFinish, panelView
                )
            )
        }
