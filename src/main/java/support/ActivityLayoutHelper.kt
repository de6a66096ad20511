package support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps an edge-to-edge page's content clear of the system bars: the content root is padded by
 * the status and navigation bar insets.
 */
class ActivityLayoutHelper(activity: Activity) {
    init {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root: View? = content?.getChildAt(0)
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            ViewCompat.requestApplyInsets(root)
        }
    }
}
