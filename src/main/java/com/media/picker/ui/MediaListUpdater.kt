/*
 * Refills the view model's media and folder caches in place and emits a selection of the first
 * folder, so folderList must not be empty.
 */
package com.media.picker.ui

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

internal fun ImageMediaViewModule.updateMedias(imageMedias: List<ImageMedia>, folderList: List<MediaFolder>) {
    loadedMedias.clear()
    loadedMedias.addAll(imageMedias)
    loadedFolders.clear()
    loadedFolders.addAll(folderList)
    state.value = ImageMediaViewModule.MediaAction.SelectMediaAction(loadedMedias, loadedFolders[0])
}
