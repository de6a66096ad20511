package androidx.activity.result

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.translate.TextTranslateFragment

/**
 * Insets listener shared by several screens; kind picks the screen.
 * kind 3: the text translation page keeps its content below the status bar.
 */
class O_2(private val owner: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                owner as TextTranslateFragment
                val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(v.paddingLeft, bars.top, v.paddingRight, v.paddingBottom)
            }
        }
        return insets
    }
}
