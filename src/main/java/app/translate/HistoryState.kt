package app.translate

/**
 * Search state of a language/history list: [Query] holds the text typed so far ("" = no filter).
 */
sealed class HistoryState {
    data class Query(val text: String) : HistoryState()
}
