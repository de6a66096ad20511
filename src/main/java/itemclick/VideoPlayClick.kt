/*
 * Requests a download followed by playback for a voice item. It shows only the downloading
 * animation and then notifies the holder's listener.
 */
package itemclick

import android.view.View
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.presentation.ui.translation.voice.adapter.VoiceTransAdapter

class VideoPlayClick(
    val bean: VoiceTransBean,
    val holder: VoiceTransAdapter.BaseVoiceHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps are ignored while the item is downloading or playing, which prevents duplicate
        // requests.
        if (bean.isDowning || bean.isPlaying) return
        bean.isDowning = true
        // 等待下载完成后进行播放
        bean.isPendPlay = true
        // These animation views are force-unwrapped and throw if absent.
        holder.playingAnim!!.alpha = 0f
        holder.idleAnim!!.alpha = 0f
        holder.downloadingAnim!!.alpha = 1f
        if (holder.listener != null) {
            holder.listener!!.onItemClick(holder.adapterPosition, bean)
        }
    }
}
