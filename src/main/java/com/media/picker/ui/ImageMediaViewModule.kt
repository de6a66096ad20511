/*
 * Holds the picker's loaded images and folders and the chosen folder, and publishes the latest
 * MediaAction through a read-only StateFlow.
 */
package com.media.picker.ui

import androidx.lifecycle.ViewModel
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImageMediaViewModule : ViewModel() {
    val state = MutableStateFlow<MediaAction?>(null)
    val stateFlow = state.asStateFlow()
    val loadedMedias = ArrayList<ImageMedia>()
    val loadedFolders = ArrayList<MediaFolder>()
    var selectFolder: MediaFolder? = null

    /**
     * timestamp is set at construction, but it lies outside the data classes' constructors and so
     * is not part of their equals. Two actions with equal lists therefore compare equal, and
     * StateFlow drops the repeat.
     */
    sealed class MediaAction(val timestamp: Long = System.currentTimeMillis()) {
        data class LoadMediaAction(
            val imageMedias: List<ImageMedia>? = null,
            val folders: List<MediaFolder>? = null
        ) :
            MediaAction()

        data class SelectMediaAction(
            val imageMedias: List<ImageMedia>,
            val selectFolder: MediaFolder
        ) :
            MediaAction()
    }
}
