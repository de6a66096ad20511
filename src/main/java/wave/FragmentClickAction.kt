package wave

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.concurrent.AppContextHolder
import app.voice.VoiceTranslationFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Title-bar clicks of the voice screen, by [action]: 1 clears the stored voice translations and the
 * list (playback stops first); other values do nothing.
 */
class FragmentClickAction(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val fragment = target as VoiceTranslationFragment
                fragment.stopPlay()
                fragment.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().delete()
                    }
                    fragment.transAdapter()?.apply {
                        items.clear()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
