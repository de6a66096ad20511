/*
 * Sends a language picked in the camera dialog to the fragment's view model as a target-language
 * choice, keeping the recent-list flag; skipped if the view model is null.
 */
package app.camera.language

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

internal class DialogLanguageSelectListener(private val fragment: CameraFragment) : CameraLanguageSelectedDialog.LanguageSelectedListener {
    override fun onSelected(language: Language, isRecent: Boolean) {
        fragment.viewModel?.onViewAction(LanguageAction.TargetLanguageAfterSelectAction(isRecent, language))
    }
}
