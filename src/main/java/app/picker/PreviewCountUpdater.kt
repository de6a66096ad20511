/*
 * Page callback that writes "position/total" to counterText, taking the total from the pager
 * adapter's item count or 0 when there is no adapter; position 3 with 10 items gives "3/10".
 */
package app.picker

import com.media.picker.bean.ImageMedia
import com.media.picker.ui.PreviewImageMediaActivity
import com.media.picker.ui.PreviewImageMediaFragment

class PreviewCountUpdater(
    private val activity: PreviewImageMediaActivity,
    private val fragment: PreviewImageMediaFragment
) : Function2<ImageMedia, Int, Unit> {
    override fun invoke(p1: ImageMedia, p2: Int) {
        activity.viewBinding.counterText.text = "$p2/${fragment.pagerAdapter?.itemCount ?: 0}"
    }

}
