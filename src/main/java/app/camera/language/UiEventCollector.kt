package app.camera.language

import app.camera.LanguageSettings
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val fragment: CameraFragment) : FlowCollector<DialogEvent> {
    override suspend fun emit(value: DialogEvent) {
        when (value) {
            is DialogEvent.ShowLanguageEvent -> {
                // Without a binding the names are not shown.
                fragment.binding?.titleText?.text = value.sourceLanguageName
                fragment.binding?.descriptionText?.text = value.targetLanguageName
            }

            is DialogEvent.ShowSourceLanguageSelectDialogEvent -> {
                val dialog = CameraLanguageSelectedDialog()
                // Source picks go to LanguageSelectionListener; target picks go to
                // DialogLanguageSelectListener, which sends TargetLanguageAfterSelectAction.
                dialog.onLanguageSelectedListener = LanguageSelectionListener(fragment)
                // The source dialog reads sourceHistoryList and takes an extra false flag that the
                // target dialog lacks.
                dialog.showForSource(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    LanguageSettings.Holder.sourceHistoryList,
                    false
                )
            }

            is DialogEvent.ShowTargetLanguageSelectDialogEvent -> {
                val dialog = CameraLanguageSelectedDialog()
                dialog.onLanguageSelectedListener = DialogLanguageSelectListener(fragment)
                dialog.showForTarget(
                    fragment.childFragmentManager,
                    value.selectedLanguageCode,
                    LanguageSettings.Holder.targetHistory
                )
            }
        }
    }
}
