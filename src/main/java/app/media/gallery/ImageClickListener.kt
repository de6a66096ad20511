/*
 * Passes a click on an image item to the ImageMediaAdapter's onItemClickListener with the media
 * and position captured at bind time, if one is set.
 */
package app.media.gallery

import android.view.View
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia

/**
 * 图片点击监听器
 * 处理媒体项点击事件，触发适配器中的点击回调
 */
class ImageClickListener(
    private val adapter: ImageMediaAdapter,
    private val media: ImageMedia,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClickListener?.invoke(media, position)
    }
}
