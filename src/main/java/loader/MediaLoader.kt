/*
 * Abstract loader of device images: a subclass runs loadImageMedia in its scope and dispatcher and
 * passes all images and their folders to listener.
 */
package loader

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 加载相册图片：结果（全部图片和按文件夹分组）交给 [listener]。
 */
abstract class MediaLoader {
    var listener: ((MutableList<ImageMedia>, MutableList<MediaFolder>) -> Unit)? = null

    /** 加载所在的作用域与调度器 */
    abstract val scope: CoroutineScope
    abstract val dispatcher: CoroutineDispatcher

    abstract suspend fun loadImageMedia()
}
