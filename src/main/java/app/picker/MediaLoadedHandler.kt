/*
 * Takes the loaded media and folder lists and passes them to updateMedias inside a coroutine on
 * the view model's scope, so the update is cancelled when the view model is cleared.
 */
package app.picker

import androidx.lifecycle.viewModelScope
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.ImageMediaViewModule
import com.media.picker.ui.updateMedias
import kotlinx.coroutines.launch

// 媒体加载回调处理器
class MediaLoadedHandler(private val module: ImageMediaViewModule) :
    Function2<MutableList<ImageMedia>, MutableList<MediaFolder>, Unit> {
    override fun invoke(p1: MutableList<ImageMedia>, p2: MutableList<MediaFolder>) {
        module.viewModelScope.launch() {
            module.updateMedias(p1, p2)
        }

    }

}
