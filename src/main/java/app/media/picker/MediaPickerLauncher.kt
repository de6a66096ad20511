/*
 * Opens MediaPickerActivity with a PickerConfig built from Options, passed as the "config"
 * parcelable extra. The callback and the preselected media are stored in companion fields before
 * the activity starts; each launch replaces the callback and refills the list.
 */
package app.media.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.MediaPickerActivity

/**
 * 封装调用 MediaPickerActivity 的 Intent 构造
 * 通过静态字段共享 callback 与 selectedMedia
 */
class MediaPickerLauncher(val opts: Options) {

    class Options {
        /** 最大选择数量 */
        var maxCount: Int = 3
        /** 已选择的媒体列表 */
        val selected: MutableList<ImageMedia> = mutableListOf()
        /** 上下文 */
        var context: Context? = null
        var enabled: Boolean = false
    }

    fun launch(
        callBack: ImageSelectionListener
    ) {
        // 把回调与已选集合写入静态字段
        callback = callBack
        // Clearing first keeps entries from an earlier launch out of the list.
        selectedMedia.clear()
        selectedMedia.addAll(opts.selected)

        val ctx = opts.context
        // Without a context the fields are still updated but no activity starts.
        if (ctx != null) {
            val config = PickerConfig()
            config.mode = 3
            config.maxCount = opts.maxCount
            config.enabled = opts.enabled
            val intent = Intent(ctx, MediaPickerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            intent.putExtras(bundle)
            ContextCompat.startActivity(ctx, intent, null)
        }
    }

    companion object {
        @JvmField
        var callback: ImageSelectionListener? = null

        @JvmField
        val selectedMedia: ArrayList<ImageMedia> = ArrayList()
    }
}
