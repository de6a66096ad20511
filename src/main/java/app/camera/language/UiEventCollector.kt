/*
 * Applies UI events from the view model to the camera fragment. A language event writes the names
 * into the title and description text. Dialog events open a language picker in the child fragment
 * manager, preselected with the current code. Event types not matched are ignored.
 */
package app.camera.language

import app.camera.LanguageSettings
import app.camera3.UiEvent
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val fragment: CameraFragment) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ShowLanguageEvent -> {
                // If binding is null, the text update is silently skipped.
                fragment.binding?.titleText?.text = value.sourceLanguageName
                fragment.binding?.descriptionText?.text = value.targetLanguageName
            }

            is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                val dialog = CameraLanguageSelectedDialog()
                dialog.listener = LanguageSelectionListener(fragment)
                // The source picker allows several choices and offers the source history list.
                dialog.showMultiSelect(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    LanguageSettings.Holder.sourceHistoryList,
                    false
                )
            }

            is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                val dialog = CameraLanguageSelectedDialog()
                dialog.listener = DialogLanguageSelectListener(fragment)
                // The target picker allows one choice and offers the target history.
                dialog.showSingleSelect(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    LanguageSettings.Holder.getTargetHistory()
                )
            }

            else -> {}
        }
    }
}
