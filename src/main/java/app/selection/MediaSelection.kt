/*
 * Process-wide selection store; deselect removes a media only if present and then tells the
 * listener its status is now false.
 */
package app.selection

import com.media.picker.bean.ImageMedia

object MediaSelection {
    val selectedMedias = mutableListOf<ImageMedia>()
    var listener: SelectionListener? = null

    fun deselect(imageMedia: ImageMedia) {
        // 实际取消选择逻辑
        if (selectedMedias.contains(imageMedia)) {
            selectedMedias.remove(imageMedia)
            listener?.onSelectStatusChanged(imageMedia, false)
        }
    }

}
