package androidx.core.widget

import app.document.DocumentTransFragment
import com.lib.banner.indictor.BannerIndicator

/**
 * kind picks the action and how target is cast: 1 hides the document page's record popup; 3
 * rebuilds a banner indicator's dots once it is laid out.
 */
class O_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as DocumentTransFragment).popupWindow?.dismiss()
            3 -> (target as BannerIndicator).refreshDots()
        }
    }
}
