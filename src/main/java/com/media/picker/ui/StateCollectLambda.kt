/*
 * Collects the fragment view model's state while the fragment lifecycle is at least CREATED and
 * mirrors each media action into the fragment's adapter. A load action just replaces the grid
 * contents, treating null as empty. A select action first reports the folder and a copy of its
 * media to mediaSelector, then refreshes the grid. Other actions are ignored.
 */
package com.media.picker.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import flowext.ensureSafeFlow
import flowext.withBuffer

/**
 * ImageMediaFragment 状态收集。
 */
internal suspend fun collectMediaState(fragment: ImageMediaFragment) {
    // Collection stops when the lifecycle drops below CREATED and restarts when it returns.
    fragment.viewModel
        .stateFlow
        .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED)
        .ensureSafeFlow()
        .withBuffer(2)
        .collect { action ->
            when (action) {
                is ImageMediaViewModule.MediaAction.LoadMediaAction -> {
                    fragment.adapter?.let { adapter ->
                        adapter.imageMedias.clear()
                        adapter.imageMedias.addAll(action.imageMedias.orEmpty())
                        adapter.notifyDataSetChanged()
                    }
                }
                is ImageMediaViewModule.MediaAction.SelectMediaAction -> {
                    // mediaSelector is told before the adapter is cleared and refilled, and it
                    // receives its own mutable copy of the list.
                    fragment.mediaSelector?.onFolderChanged(action.selectFolder, action.imageMedias.toMutableList())
                    fragment.adapter?.let { adapter ->
                        adapter.imageMedias.clear()
                        adapter.imageMedias.addAll(action.imageMedias)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
}
