/*
 * Item callback that removes the given media from the shared MediaSelection; the position is
 * ignored.
 */
package app.picker

import app.selection.MediaSelection
import com.media.picker.bean.ImageMedia

object DeselectMediaAction : Function2<ImageMedia, Int, Unit> {
    override fun invoke(p1: ImageMedia, position: Int) {
        MediaSelection.deselect(p1)
    }
}
