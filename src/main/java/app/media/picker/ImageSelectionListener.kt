/*
 * Callback through which the picker returns the chosen images as one list.
 */
package app.media.picker

import com.media.picker.bean.ImageMedia

/**
 * 选图结束回调：picker 关闭时交回选中的图片。
 */
interface ImageSelectionListener {
    fun onImagesPicked(imageMedias: ArrayList<ImageMedia>)
}
