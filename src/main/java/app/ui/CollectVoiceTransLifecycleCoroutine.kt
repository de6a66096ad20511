/*
 * Collects viewModel.sourceState while the lifecycle is at least CREATED. Each non-null result
 * becomes a VoiceTransBean, which is stored through the DAO and appended to voiceAdapter. With
 * autoPlayEnabled it is passed to SpeechHelper and set as currentPlay, and then the list scrolls
 * to its end.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.concurrent.AppContextHolder
import app.camera.TranslationQuotaHelper
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import speech.SpeechHelper
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslationFragment

/**
 * Stores each new translation, appends it to the list and, if enabled, starts playing it.
 */
suspend fun VoiceTranslationFragment.collectVoiceTransLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.sourceState.collect { data ->
            if (data != null) {
                TranslationQuotaHelper.showRemainingQuota()
                val voiceTrans = VoiceTransBean(
                    0L,
                    srcCode = data.srcCode,
                    dstCode = data.dstCode,
                    srcContent = data.srcContent,
                    dstContent = data.dstContent,
                    isLeft = data.isLeft
                )
                // The id starts as 0L and is replaced with the value insert returns, before the
                // bean reaches the adapter.
                voiceTrans.id = AppDatabase.getDatabase(AppContextHolder.context)
                    .voiceTransDao().insert(voiceTrans)
                voiceAdapter?.let {
                    val oldLen = it.items.size
                    it.items.add(voiceTrans)
                    // The count is the new size minus the old size, so always 1 here: with 3
                    // items, position 3 gets 1 insert.
                    it.notifyItemRangeInserted(oldLen, it.items.size - oldLen)
                }

                if (autoPlayEnabled) {
                    voiceTrans.isDowning = true
                    voiceTrans.isPendPlay = true
                    context?.let { SpeechHelper.speak(it, voiceTrans.dstCode!!, voiceTrans.dstContent, ttsUploadListener) }
                    // The index is the last position, which is the item just appended; with 4
                    // items it is 3, and it is -1 if voiceAdapter is null.
                    currentPlay = CurrentPlayBean(
                        (voiceAdapter?.items?.size ?: 0) - 1,
                        voiceTrans
                    )
                }

                val size = voiceAdapter?.items?.size?:0
                binding?.emptyView?.visibility = View.GONE
                if (size != 0) {
                    binding?.rvVoiceTrans?.scrollToPosition(size - 1)
                }
            }
        }
    }
}
