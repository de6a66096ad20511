/*
 * Toggles an image's selection on click, taking the view's selected flag as the current state.
 * Selecting must pass the maxCount limit and the adapter's interceptors before adding to
 * MediaSelection; either branch then calls onSelectListener and refreshes the item with a
 * select-status payload.
 */
package app.media.gallery

import android.os.Bundle
import android.view.View
import com.media.picker.R
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import app.selection.MediaSelection
import app.util.ToastUtil

/**
 * 图片选择监听器
 * 处理图片的选择和取消选择事件，管理多选逻辑和拦截器检查
 */
class ImageSelectListener(
    private val media: ImageMedia,
    private val adapter: ImageMediaAdapter,
    private val position: Int,
    private val holder: ImageMediaAdapter.ImageMediaViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (view.isSelected) {
            // 取消选择逻辑
            MediaSelection.deselect(media)
            // view.isSelected is still true here, so the callback gets false, the new state.
            adapter.onSelectListener?.invoke(media, !view.isSelected, position)
            val payload = Bundle().apply { putBoolean("notify_select_status", true) }
            adapter.notifyDataDiffChanged(position, payload)
        } else {
            // 最大数量限制检查
            if (MediaSelection.selectedMedias.size >= adapter.config.maxCount) {
                val hint = holder.binding.root.context.getString(
                    R.string.string_limit_hint,
                    adapter.config.maxCount.toString()
                )
                ToastUtil.show(holder.binding.root.context, hint)
                return
            }
            // 拦截器检查
            val limit = adapter.interceptors
                .map { it?.intercept() ?: false }
                .any { it }
            if (limit) return
            // 执行选择操作
            MediaSelection.selectedMedias.add(media)
            MediaSelection.listener?.onSelectStatusChanged(media, true)
            adapter.onSelectListener?.invoke(media, !view.isSelected, position)
            val payload = Bundle().apply { putBoolean("notify_select_status", true) }
            adapter.notifyDataDiffChanged(position, payload)
        }
    }
}
