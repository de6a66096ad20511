/*
 * Actions the camera language screen sends to its view model; the two after-select actions carry
 * the chosen language and whether it came from the recent list.
 */
package app.camera.language

import com.galderio.translator.entity.Language

sealed class LanguageAction {
    object OpenLanguageListAction : LanguageAction()
    object SwapLanguagesAction : LanguageAction()
    object ConfirmAction : LanguageAction()
    object CloseAction : LanguageAction()
    data class SourceLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language) : LanguageAction()
    data class TargetLanguageAfterSelectAction(val isRecentList: Boolean, val language: Language) : LanguageAction()
}
