package app.camera.language

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

/**
 * Source-language picks of the camera screen; dropped when the fragment has no view model.
 */
internal class LanguageSelectionListener(private val fragment: CameraFragment) : CameraLanguageSelectedDialog.LanguageSelectedListener {
    override fun onSelected(language: Language, selected: Boolean) {
        fragment.viewModel?.onViewAction(LanguageAction.SourceLanguageAfterSelectAction(selected, language))
    }
}
