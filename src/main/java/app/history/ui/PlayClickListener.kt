/*
 * Starts speech playback of a history row's translation on tap. Only an idle row reacts: it is
 * marked downing and pending and its downing icon is shown. Current playback is stopped, and the
 * previously playing row is reset and rebound. The row then becomes the activity's currentPlay,
 * and SpeechHelper speaks its dstContent with the activity's ttsListener.
 */
package app.history.ui

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import history.HistoryActivity

class PlayClickListener(
    private val holder: ItemViewHolder,
    private val fragment: HistoryActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val holder = holder
        val fragment = fragment
        
        val item = holder.getItem<Any?>() as TextTransHistoryBean
        
        val playAnimView = holder.findView<LottieAnimationView>(R.id.lottie_view)
        val originVolumeView = holder.findView<LottieAnimationView>(R.id.volume)
        val downingView = holder.findView<LottieAnimationView>(R.id.downing)

        val isDowning = item.isDowning
        val isPlaying = item.isPlaying

        // 点击空闲状态时才播放
        if (isDowning || isPlaying) return

        item.isDowning = true
        item.isPendPlay = true
        playAnimView.alpha = 0f
        originVolumeView.alpha = 0f
        downingView.alpha = 1f

        // A failure to stop earlier playback is ignored, so the new request still goes out.
        try {
            PlaybackManagerHolder.instance.playbackManager.stop()
        } catch (e: Exception) {
            
        }

        // A pos of -1 means nothing was recorded; the same row is skipped because its flags were
        // just set.
        if (fragment.currentPlay.pos != -1 && fragment.currentPlay.pos != holder.dataPosition) {

            fragment.currentPlay.data?.isPendPlay = false
            fragment.currentPlay.data?.isDowning = false
            fragment.currentPlay.data?.isPlaying = false
            fragment.adapter?.notifyItemChanged(fragment.currentPlay.pos)
        }

        fragment.currentPlay =
            HistoryActivity.CurrentPlayBean(holder.dataPosition, item)
        val instance = SpeechHelper
        // A null dstCode throws NullPointerException.
        val dstCode = item.dstCode!!
        val dstContent = item.dstContent
        instance.speak(fragment, dstCode,dstContent, fragment.ttsListener)
    }
}
