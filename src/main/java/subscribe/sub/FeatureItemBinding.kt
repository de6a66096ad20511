package subscribe.sub

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout_feature_item (a feature icon with its label).
 */
class FeatureItemBinding(
    private val rootView: LinearLayout,
    val image: AppCompatImageView,
    val container: LinearLayout,
    val text: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
