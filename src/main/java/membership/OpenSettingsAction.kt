/*
 * Click handler that starts EdgeToEdgeActivity, using the clicked view's context as the launching
 * context.
 */
package membership

import android.content.Intent
import android.view.View
import screen.EdgeToEdgeActivity

/**
 * 点击后打开 EdgeToEdgeActivity。
 */
object OpenSettingsAction : (View) -> Unit {
    override fun invoke(v: View) {
        v.context?.run {
            val intent = Intent(this, EdgeToEdgeActivity::class.java)
            startActivity(intent)
        }
    }
}
