/*
 * Scrolls the dialog's list when the letter index reports a choice. A negative position scrolls to
 * the very top.
 */
package app.language2

import android.util.SparseArray
import app.click.LanguageIndicatorView
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class ScrollToSectionListener(
    private val sectionKeys: SparseArray<String>,
    private val dialog: CameraLanguageSelectedDialog
) : LanguageIndicatorView.OnIndexSelectedListener {
    override fun onIndexSelected(position: Int) {
        if (position >= 0) {
            // keyAt takes an index in key order, not a key; the key it returns is the adapter
            // position scrolled to the top.
            val key = sectionKeys.keyAt(position)
            dialog.layoutManager?.scrollToPositionWithOffset(key, 0)
        } else {
            dialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
