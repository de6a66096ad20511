package voiceactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.voice.VoiceTranslationFragment

/**
 * Fills the list with the stored translations when they arrive; an empty or missing list leaves
 * the empty hint in place.
 */
class TransListCollector(private val fragment: VoiceTranslationFragment) {
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.targetState.collect { data ->
                if (data.isNullOrEmpty()) return@collect
                fragment.transAdapter()?.apply {
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
                fragment.binding?.rvVoiceTrans?.scrollToPosition(data.size - 1)
            }
        }
    }
}
