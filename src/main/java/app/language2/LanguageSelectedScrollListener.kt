/*
 * Turns an index picked on the indicator view into a list position and scrolls the dialog's layout
 * manager so that item sits at the top.
 */
package app.language2

import android.util.SparseArray
import app.click.LanguageIndicatorView
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

class LanguageSelectedScrollListener(
    private val keysByIndex: SparseArray<String>,
    private val dialog: LanguageSelectedDialog
) : LanguageIndicatorView.OnIndexSelectedListener {
    override fun onIndexSelected(
        index: Int
    ) {
        if (index >= 0) {
            // keyAt returns the index-th key in ascending order, so keys {0, 12, 30} with index 1
            // give position 12; the string values are not read.
            val position = keysByIndex.keyAt(index)
            dialog.layoutManager?.scrollToPositionWithOffset(position, 0)
        } else {
            dialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
