/*
 * Reacts to taps on voice translation items. A tap on an item requires login, then stops any
 * playback and clears the play flags of the previously playing item and redraws it. It then
 * records the new item as currentPlay and speaks its translated text. An action tap replaces any
 * open popup with a ConfirmDialogHelper placed beside the tapped view, wired to a
 * VoiceItemActionListener for that item.
 */
package app.ui

import android.content.Context
import android.widget.LinearLayout
import app.camera.SubscriptionManager
import app.concurrent.DensityUtils
import dialog.ConfirmDialogHelper
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslationFragment
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.presentation.ui.translation.voice.adapter.VoiceTransAdapter

class VoiceItemListener(
    private val voiceFragment: VoiceTranslationFragment
) : VoiceTransAdapter.VoiceItemListener {
    override fun onItemClick(position: Int, bean: VoiceTransBean) {
        // Logged-out users are sent to the subscription flow, and nothing plays.
        if (!SubscriptionManager.isLoggedIn()) {
            val activity = this.voiceFragment.requireActivity()
            SubscriptionManager.refreshAndOpen(activity)
            return
        }
        bean.toString()
        this.voiceFragment.currentPlay.pos
        try {
            // Any exception from stopping playback is swallowed, so the new item can still start.
            PlaybackManagerHolder.instance.playbackManager.stop()
        } catch (ignored: Exception) {
        }

        // A pos of -1 means nothing is recorded as playing. Tapping the same item again keeps its
        // flags and skips the redraw.
        if (this.voiceFragment.currentPlay.pos != -1 &&
            this.voiceFragment.currentPlay.pos != position
        ) {
            this.voiceFragment.currentPlay.data?.let { playBean ->
                playBean.isPendPlay = false
                playBean.isDowning = false
                playBean.isPlaying = false
            }
            this.voiceFragment.voiceAdapter?.notifyItemChanged(this.voiceFragment.currentPlay.pos)
        }

        this.voiceFragment.currentPlay = CurrentPlayBean(position, bean)
        val context: Context? = this.voiceFragment.context
        if (context != null) {
            // dstCode is asserted non-null, so an item without a target language code throws here.
            SpeechHelper.speak(
                context,
                bean.dstCode!!,
                bean.dstContent,
                this.voiceFragment.ttsUploadListener
            )
        }
    }

    override fun onItemAction(view: LinearLayout, bean: VoiceTransBean, position: Int) {
        this.voiceFragment.popupWindow?.dismiss()
        val context: Context? = this.voiceFragment.context
        if (context != null) {
            val pos1 = IntArray(2)
            this.voiceFragment.binding?.topBar?.getLocationOnScreen(pos1)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val confirmDialogHelper = ConfirmDialogHelper(context)
            // Stored on the fragment, so the next action tap dismisses it before opening another.
            this.voiceFragment.popupWindow = confirmDialogHelper
            confirmDialogHelper.setCallback(
                VoiceItemActionListener(
                    bean,
                    this.voiceFragment,
                    position
                )
            )
            // Passes the tapped view's screen position, bean.isLeft, offsets of 14dp and 6dp, and
            // the top bar's screen y.
            this.voiceFragment.popupWindow?.showAt(
                view,
                bean.isLeft,
                location,
                DensityUtils.dpToPx(14.0f),
                DensityUtils.dpToPx(6.0f),
                pos1[1]
            )
        }
    }
}
