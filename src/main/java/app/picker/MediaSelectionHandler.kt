/*
 * Item callback that opens the preview for the tapped media, using the adapter's maxCount as the
 * limit, and in single-select mode finishes the picker right after.
 */
package app.picker

import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.ImageMediaFragment

class MediaSelectionHandler(
    private val fragment: ImageMediaFragment,
    private val adapter: ImageMediaAdapter
) :
    Function2<ImageMedia, Int, Unit> {
    override fun invoke(p1: ImageMedia, p2: Int) {
        fragment.mediaSelector?.openPreview(p1, adapter.config.maxCount)
        if (adapter.config.singleSelect)
            fragment.finishPicker()
    }

}
