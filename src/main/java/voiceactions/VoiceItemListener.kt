package voiceactions

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.concurrent.AppContextHolder
import app.popup.ActionCallbacks
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslationFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.presentation.ui.translation.voice.adapter.VoiceTransAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import speech.SpeechHelper

/**
 * Rows of the voice list: a tap reads the translation aloud (any other row stops first); the action
 * button offers to delete the row.
 */
class VoiceItemListener(private val fragment: VoiceTranslationFragment) : VoiceTransAdapter.VoiceItemListener {
    override fun onItemClick(position: Int, bean: VoiceTransBean) {
        fragment.stopPlay()
        bean.isDowning = true
        bean.isPendPlay = true
        fragment.currentPlay = CurrentPlayBean(position, bean)
        fragment.transAdapter()?.notifyItemChanged(position)
        fragment.context?.let { SpeechHelper.speak(it, bean.dstCode, bean.dstContent, fragment.ttsUploadListener) }
    }

    override fun onItemAction(layout: LinearLayout, bean: VoiceTransBean, atPosition: Int) {
        fragment.popupWindow?.dismiss()
        val context = fragment.context ?: return
        val popup = ActionCallbacks(context)
        popup.listener = ActionCallbacks.Callback {
            fragment.stopPlay()
            val adapter = fragment.transAdapter() ?: return@Callback
            val index = adapter.items.indexOf(bean)
            if (index != -1) {
                adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().deleteId(bean.id)
                }
            }
        }
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        popup.showAtLocation(layout, 0, location[0], location[1] - popup.popupHeight)
    }
}
