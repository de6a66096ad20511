/*
 * Reads whether any history exists and the recent entries, then publishes both in one Loaded
 * state.
 */
package app.translate

import app.camera.TransHistoryDaoHolder

class LoadRecentHistory(private val viewModel: TranslateViewModel) {
    suspend operator fun invoke() {
        val hasHistory = TransHistoryDaoHolder.hasAnyHistory()
        val list = TransHistoryDaoHolder.dao().getRecentTenHistory()
        // trySend never suspends, so a full or closed channel drops this state.
        viewModel.uiState.trySend(TranslateUiState.Loaded(list, hasHistory))
    }
}
