package langchoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.camera.core.OO0O0O
import app.concurrent.DelayedTaskScheduler
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

/**
 * Search field watcher of [SimLangChoiceDialog]: shows the clear button while there is text and
 * runs the search 300 ms after the text settles (same debounce token as the other pickers).
 */
class SearchTextWatcher(private val dialog: SimLangChoiceDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        DelayedTaskScheduler.cancel("search_delayed_token")
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        dialog.binding?.clearButton?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        DelayedTaskScheduler.cancel("search_delayed_token")
        // Kind 3 runs the language search; an empty query restores the full list.
        DelayedTaskScheduler.postDelayed(OO0O0O(dialog, text, 3), "search_delayed_token", 300L)
    }
}
