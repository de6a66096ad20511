/*
 * Reads every stored translation through the DAO's getAll, run via runOnDispatcher on the IO
 * dispatcher, and assigns the result to viewModel.targetState.
 */
package app.ui

import CoroutineKeys.CoroutineDispatchers
import CoroutineKeys.runOnDispatcher
import app.concurrent.AppContextHolder
import app.voice.VoiceLanguageViewModel
import com.galderio.translator.data.source.local.database.AppDatabase

/**
 * Loads all stored translations off the main thread and publishes them.
 */
private suspend fun loadVoiceTransHistory(viewModel: VoiceLanguageViewModel) {
    val transList =
        runOnDispatcher({
            AppDatabase.getDatabase(AppContextHolder.context).voiceTransDao()
                .getAll()
        }, CoroutineDispatchers.IO)
    // collectVoiceTransListLifecycle collects this and fills the list.
    viewModel.targetState.value = transList
}
