/*
 * Sends a language picked in the camera language dialog to the activity's view model as a
 * source-language action, carrying the isTranslate flag along as given.
 */
package app.camera2

import app.camera3.TranslateAction
import app.camera4.CameraResultActivity
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class LanguageSelectedListener(private val activity: CameraResultActivity) :
    CameraLanguageSelectedDialog.LanguageSelectedListener {
    override fun onSelected(language: Language, isTranslate: Boolean) {
        viewModel.handleAction(TranslateAction.SourceLanguageAfterSelectAction(language, isTranslate))
    }

    /**
     * Resolved through the activity on each access rather than held in a field.
     */
    private val viewModel get() = CameraResultActivity.getViewModel(activity)
}
