/*
 * Shows the translate popup once the anchor view has been laid out, then posts an ActionRunnable
 * to the main handler with a 3000 ms delay.
 */
package webpage

import android.view.Gravity
import android.view.ViewTreeObserver

import app.concurrent.DensityUtils
import app.fenmetec.ActionRunnable

import db.WebpageTranslateActivity

class PopupLayoutListener constructor(val page: WebpageTranslateActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = page.binding
        // The listener removes itself first, so the popup is shown only on the first layout pass.
        binding?.anchorView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
        val location = IntArray(2)
        page.binding?.anchorView?.getLocationOnScreen(location)
        page.translateHelper.value!!.setOnDismissListener(PopupDismissListener(page))
        val popup = page.translateHelper.value!!
        val anchor = page.binding?.anchorView!!
        val xOffset = DensityUtils.dp2px(40f)
        val anchorY = location[1]
        // The content width is copied from the content view only while it is still 0.
        if (popup.contentWidth == 0) {
            popup.contentWidth = popup.contentView.width
        }
        // The offset is the anchor's screen top minus the popup height plus 3.5 dp. For example,
        // an anchor at 500 with a 200-pixel popup gives 300 plus 3.5 dp.
        val yOffset = DensityUtils.dp2px(3.5f) + (anchorY - popup.popupHeight)
        popup.arrowView?.translationX = -((anchor.width / 2).toFloat() - DensityUtils.dp2px(10f))
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.END, xOffset, yOffset)
        page.mainHandler.postDelayed(ActionRunnable(page, 1), 3000L)
    }
}
