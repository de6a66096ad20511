/*
 * Callbacks a picker reports to its host: folder switches with their images, selection toggles and
 * preview requests.
 */
package app.media.picker

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

/**
 * 选图页面的事件：切换文件夹、选中状态变化、打开大图预览。
 */
interface MediaPickerListener {
    fun onFolderChanged(folder: MediaFolder, imageMedias: MutableList<ImageMedia>)

    fun onMediaSelectionChanged(imageMedia: ImageMedia)

    fun openPreview(imageMedia: ImageMedia, limitCount: Int)
}
