/*
 * When invoked, posts an O_2 task built from the indicator view and 3 onto that view's message
 * queue.
 */
package app.banner

import android.view.View
import androidx.core.widget.O_2
import com.lib.banner.indictor.BannerIndicator

class BannerIndicatorPost(private val indicator: BannerIndicator) : () -> Unit {
    override fun invoke() {
        val view: View = indicator
        view.post(O_2(view, 3))
    }
}
