package subscribe.sub

import android.view.View
import android.widget.TextView

/**
 * The single-product page's countdown text and the content it reveals when the countdown ends.
 */
class ProductViewHolder(
    @JvmField val countDownText: TextView?,
    @JvmField val contentView: View?,
)
