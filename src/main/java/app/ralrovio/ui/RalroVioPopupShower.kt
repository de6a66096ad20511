/*
 * Shows an action popup for a history record at the point the user touched. Any popup already open
 * is dismissed first, and the new one is stored on the fragment so the next call can close it. Its
 * listener is a DeleteRalroVioTask bound to the record and its list position.
 */
package app.ralrovio.ui

import app.click.AnchorView
import app.concurrent.DensityUtils
import app.document.DocumentTransFragment
import app.popup.ActionCallbacks
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean

class RalroVioPopupShower(private val fragment: DocumentTransFragment) : Function3<AnchorView, DocumentTransHistoryBean, Int, Unit> {
    override fun invoke(view: AnchorView, bean: DocumentTransHistoryBean, position: Int) {
        val popupWindow = fragment.popupWindow
        if (popupWindow != null) {
            popupWindow.dismiss()
        }
        val context = fragment.context
        if (context != null) {
            val actionCallbacks = ActionCallbacks(context)
            val deleteRalroVioTask = DeleteRalroVioTask(fragment, position, bean)
            actionCallbacks.listener = deleteRalroVioTask
            fragment.popupWindow = actionCallbacks
            val anchorX: Int = view.mX.toInt()
            var anchorY: Int = view.mY.toInt()
            // A popup width of zero is replaced by the content view's current width.
            if (actionCallbacks.popupWidth == 0) {
                actionCallbacks.popupWidth = actionCallbacks.contentView.width
            }

            val screenHeight: Int = DensityUtils.getScreenHeight()
            // Open above the touch point when the popup would run past the bottom of the screen
            if (anchorY + actionCallbacks.popupHeight > screenHeight) {
                // For example, with a screen height of 2000, a touch at y 1900 and a popup height
                // of 300, 2200 exceeds 2000, so the popup opens at y 1600.
                anchorY -= actionCallbacks.popupHeight
            }
            actionCallbacks.showAtLocation(view, 0, anchorX, anchorY)
        }
    }
}
