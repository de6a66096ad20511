package app.selection

import com.media.picker.bean.ImageMedia

/**
 * Told by MediaSelection when the selected medias change.
 */
interface SelectionListener {
    fun onDataChanged()

    fun onSelectStatusChanged(imageMedia: ImageMedia, selected: Boolean)
}
