/*
 * Collects viewModel.targetState while the lifecycle is at least CREATED, replacing all of the
 * adapter's items and scrolling to the last one.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.voice.VoiceTranslationFragment

/**
 * Replaces the list content with each non-empty list of stored translations.
 */
suspend fun VoiceTranslationFragment.collectVoiceTransListLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.targetState.collect { data ->
            if (data.isNullOrEmpty()) {
                // A null or empty list returns early, so the current items and the empty view stay
                // as they are.
                return@collect// 数据为空
            }
            voiceAdapter?.apply {
                items.clear()
                items.addAll(data)
                notifyDataSetChanged()
            }
            binding?.rvVoiceTrans?.scrollToPosition(data.size - 1)
            binding?.emptyView?.visibility = View.GONE
        }
    }
}
