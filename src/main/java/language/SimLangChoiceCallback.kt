package language

import app.weldemex.WeldeMexFragment
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

/**
 * A language picked for the simultaneous-interpretation screen goes into its view model; the
 * screen's observers then show and store it.
 */
class SimLangChoiceCallback(
    private val isSource: Boolean,
    private val fragment: WeldeMexFragment
) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        if (isSource) {
            fragment.viewModel.sourceLanguage.value = bean
        } else {
            fragment.viewModel.targetLanguage.value = bean
        }
    }
}
