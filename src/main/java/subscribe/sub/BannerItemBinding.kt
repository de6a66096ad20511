/*
 * Holds the root layout and its picture view, so callers reach the image without an id lookup.
 */
package subscribe.sub

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout_sub_banner_item (one banner picture).
 */
class BannerItemBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
) : ViewBinding {
    /**
     * Returns the root passed to the constructor.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
