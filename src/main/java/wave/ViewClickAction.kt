package wave

import android.view.View
import app.voice.VoiceTranslationFragment

/**
 * Clicks of the voice screen's buttons, by [action]: 2 swaps the source and target languages (the
 * view model's observers then show and store them); other values do nothing.
 */
class ViewClickAction(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            2 -> {
                val fragment = target as VoiceTranslationFragment
                val vm = fragment.viewModel
                val source = vm.mSrcLang.value ?: return
                val dest = vm.mTarget.value ?: return
                fragment.stopPlay()
                vm.mSrcLang.value = dest
                vm.mTarget.value = source
                fragment.updateLanguage(dest, true)
                fragment.updateLanguage(source, false)
            }
        }
    }
}
