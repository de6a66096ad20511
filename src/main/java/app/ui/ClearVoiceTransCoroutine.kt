package app.ui

import CoroutineKeys.CoroutineDispatchers
import CoroutineKeys.runOnDispatcher
import android.view.View
import app.concurrent.AppContextHolder
import app.voice.VoiceTranslationFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes the stored voice translations, empties the list and shows the empty view.
 */
private suspend fun VoiceTranslationFragment.clearVoiceTrans() {
    // The delete runs on the IO dispatcher and is awaited, so the list is cleared only after the
    // stored rows are gone.
    runOnDispatcher({
        AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().delete()
    }, CoroutineDispatchers.IO)
    voiceAdapter?.let { adapter ->
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }
    binding?.emptyView?.visibility = View.VISIBLE
}

/** The clear as a launch body for CoroutineLauncher (VoiceConfirmListener); completion is unused. */
class ClearVoiceTransCoroutine(
    private val fragment: VoiceTranslationFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clearVoiceTrans()
}
