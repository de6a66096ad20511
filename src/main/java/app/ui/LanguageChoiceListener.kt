/*
 * Handles a language pick from the choice dialog for the source or target side, as isSourceLang
 * selects. It moves the pick to the front of that side's history, stores it in the view model,
 * then calls the fragment's updateLanguage.
 */
package app.ui

import app.voice.VoiceTranslationFragment
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class LanguageChoiceListener(
    val voiceFragment: VoiceTranslationFragment,
    private val isSourceLang: Boolean
) : SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        val history = if (this.isSourceLang) {
            this.voiceFragment.srcHistory
        } else {
            this.voiceFragment.dstHistory
        }

        val i: Int = app.voice.VoiceTranslateActivity.DEFAULT_FLAG
        val maxItems: Int = this.voiceFragment.maxHistorySize

        // A known language is moved to index 0. A new one is inserted there, and the last entry is
        // dropped once the size passes maxHistorySize: with a max of 5, a sixth entry pushes out
        // the oldest.
        if (history.contains(bean)) {
            if (history.remove(bean)) {
                history.add(0, bean)
            }
        } else {
            history.add(0, bean)
            if (history.size > maxItems) {
                history.removeLast()
            }
        }

        // The view model holds the pair; its observers set the fragment's languages and labels.
        if (this.isSourceLang) {
            this.voiceFragment.viewModel.mSrcLang.value = bean
        } else {
            this.voiceFragment.viewModel.mTarget.value = bean
        }

        this.voiceFragment.updateLanguage(bean, this.isSourceLang)
    }
}
