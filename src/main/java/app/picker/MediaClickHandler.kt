/*
 * Item click callback that forwards only the clicked media to the fragment's mediaSelector, if
 * any; the flag and position are ignored.
 */
package app.picker

import com.media.picker.bean.ImageMedia
import com.media.picker.ui.ImageMediaFragment

class MediaClickHandler(private val fragment: ImageMediaFragment) :
    Function3<ImageMedia, Boolean, Int, Unit> {
    override fun invoke(p1: ImageMedia, p2: Boolean, p3: Int) {
        fragment.mediaSelector?.onMediaSelectionChanged(p1)
    }

}
