package voiceactions

import app.concurrent.AppContextHolder
import app.voice.VoiceLanguageViewModel
import com.galderio.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads every stored voice translation off the main thread and publishes the list. */
class LoadVoiceDataTask(private val viewModel: VoiceLanguageViewModel) {
    suspend fun run() {
        val list = withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao().getAll()
        }
        viewModel.targetState.value = list
    }
}
