package voiceactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.TranslationQuotaHelper
import app.concurrent.AppContextHolder
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslationFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import speech.SpeechHelper

/**
 * Each finished translation uses up quota, is stored, appended to the list and, with auto-play on,
 * read aloud at once.
 */
class TransStateCollector(private val fragment: VoiceTranslationFragment) {
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.sourceState.collect { data ->
                if (data == null) return@collect
                TranslationQuotaHelper.showRemainingQuota()
                val bean = VoiceTransBean(0L, data.srcCode, data.dstCode, data.srcContent, data.dstContent, data.isLeft)
                bean.id = withContext(Dispatchers.IO) {
                    AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().insert(bean)
                }
                val adapter = fragment.transAdapter()
                adapter?.let {
                    it.items.add(bean)
                    it.notifyItemInserted(it.items.size - 1)
                }
                if (fragment.autoPlayEnabled) {
                    fragment.stopPlay()
                    bean.isDowning = true
                    bean.isPendPlay = true
                    fragment.currentPlay = CurrentPlayBean((adapter?.items?.size ?: 0) - 1, bean)
                    fragment.context?.let { SpeechHelper.speak(it, bean.dstCode, bean.dstContent, fragment.ttsUploadListener) }
                }
                val size = adapter?.items?.size ?: 0
                if (size != 0) fragment.binding?.rvVoiceTrans?.scrollToPosition(size - 1)
                fragment.viewModel.sourceState.value = null
            }
        }
    }
}
