/*
 * Forwards a gallery item click to the adapter's onItemClickListener with the bound media and
 * position; nothing happens when no callback is set.
 */
package app.media.gallery

import android.view.View
import com.media.picker.adapter.SelectGalleryAdapter
import com.media.picker.bean.ImageMedia

/**
 * 媒体项点击监听器
 * 处理媒体项的点击事件
 */
class GalleryClickListener(
    private val adapter: SelectGalleryAdapter,
    private val media: ImageMedia,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClickListener?.invoke(media, position)
    }
}
