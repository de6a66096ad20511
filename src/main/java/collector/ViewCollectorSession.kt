package collector

import android.view.accessibility.AccessibilityNodeInfo
import app.accessibility.TranslateAccessibilityService
import feedback.FeedbackItem

/**
 * Walks the active window of [TranslateAccessibilityService] and collects the nodes that show
 * text. Without the service (not enabled) the list is empty.
 */
class ViewCollectorSession {
    /**
     * @param includeHidden also keeps nodes the user can't see
     */
    fun fetch(includeHidden: Boolean): List<FeedbackItem> {
        val result = mutableListOf<FeedbackItem>()
        val root = TranslateAccessibilityService.instance?.rootInActiveWindow ?: return result
        collect(root, includeHidden, result)
        return result
    }

    private fun collect(node: AccessibilityNodeInfo, includeHidden: Boolean, out: MutableList<FeedbackItem>) {
        if (!includeHidden && !node.isVisibleToUser) return
        val text = node.text
        if (!text.isNullOrBlank()) out.add(FeedbackItem(node, text))
        for (i in 0 until node.childCount) {
            val child = node.getChild(i) ?: continue
            collect(child, includeHidden, out)
        }
    }
}
