/*
 * Scrolls the SimLangChoiceDialog list to the position matching an index picked on the indicator
 * view, placing that item at the top.
 */
package app.language2

import android.util.SparseArray
import app.click.LanguageIndicatorView
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class SimLangChoiceScrollListener(
    private val keysByIndex: SparseArray<String>,
    private val dialog: SimLangChoiceDialog
) : LanguageIndicatorView.OnIndexSelectedListener {
    override fun onIndexSelected(
        index: Int
    ) {
        if (index >= 0) {
            val position = keysByIndex.keyAt(index)
            dialog.layoutManager?.scrollToPositionWithOffset(position, 0)
        } else {
            // A negative index returns the list to its first item; with a null layout manager
            // neither branch does anything.
            dialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
