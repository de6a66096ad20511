package feedback

import android.view.accessibility.AccessibilityNodeInfo

/**
 * One text item on the screen, read through the accessibility service: the node (for its bounds
 * on screen) and the text it shows.
 */
class FeedbackItem(val view: AccessibilityNodeInfo, private val content: CharSequence?) {
    fun text(): CharSequence? = content
}
