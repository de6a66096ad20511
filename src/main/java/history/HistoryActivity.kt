/*
 * Shows the saved translation history as a paged list and reads each row's translation aloud.
 * initViews sets up the list and the load-more listener, then starts the first page load through
 * HistoryViewModel. currentPlay tracks the row being spoken, and the synthesis and playback
 * listeners move its flags from pending to playing to idle, redrawing that row each time.
 * stopPlayback and resetPlayState both clear those flags, but only stopPlayback also forgets the
 * position and resets the animations of every held row. onDestroy stops and releases playback
 * before the base class tears down.
 */
package history

import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.camera.core.impl.O0O00_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.click.SwitchClickListenerC
import app.common.FileNameBuilder
import app.concurrent.AppContextHolder
import app.concurrent.FileUtils
import app.divider.SpaceDividerBuilder
import app.history.ui.HistoryPlayItemBinder
import app.history.ui.InsetsPaddingListener
import app.history.ui.LoadFirstPageLambda
import app.history.ui.ObserveOnLifecycleLambda
import dialog.ConfirmDialogHelper
import app.subscribe.ui.ClickDispatcher
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import com.airbnb.lottie.LottieAnimationView
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.databinding.GsgelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

class HistoryActivity :
    BaseBindingActivity<GsgelBinding>(R.layout.gsgel) {

    val tag = "CY"

    val viewModel: HistoryViewModel by viewModels()

    /**
     * Opened lazily on first use; DeleteItemListener deletes rows and reads pages again through
     * it.
     */
    val historyDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }

    var adapter: ItemAdapter<TextTransHistoryBean>? = null

    /**
     * One binder serves every row, and stopPlayback walks the view holders it keeps to reset their
     * animations.
     */
    val binderLazy by lazy {
        HistoryPlayItemBinder()
    }

    /**
     * Dismissed in onDestroy if one is still set.
     */
    var popupWindow: ConfirmDialogHelper? = null

    /**
     * A pos of -1 means no row is tracked. Deleting an earlier row lowers pos by one so it still
     * points at the same entry, for example from 5 to 4 when row 2 is removed.
     */
    var currentPlay: CurrentPlayBean = CurrentPlayBean(-1, null)

    fun stopPlayback() {
        SpeechHelper.stop()
        // A failure while stopping is ignored, so the flags and views below are still reset.
        try {
            PlaybackManagerHolder.instance.playbackManager.stop()
        } catch (e: Exception) {
        }
        currentPlay.data?.apply {
            isPendPlay = false
            isDowning = false
            isPlaying = false
        }

        // Every held row goes back to idle, not only the playing one: the download spinner stops
        // on its last frame and is hidden, the stop icon is hidden and the speaker icon is shown.
        binderLazy.viewHolders.forEach { viewHolder: RecyclerView.ViewHolder ->
            if (viewHolder is ItemViewHolder) {
                val loading = viewHolder.findView<LottieAnimationView>(R.id.downing)
                val play = viewHolder.findView<LottieAnimationView>(R.id.volume)
                val stop = viewHolder.findView<LottieAnimationView>(R.id.lottie_view)
                loading.cancelAnimation()
                loading.setProgress(1f)
                stop.setAlpha(0.0f)
                loading.setAlpha(0f)
                play.setAlpha(1.0f)
            }
        }

        // Only pos is cleared; data still holds the last row, so a later resetPlayState can clear
        // that row's flags again.
        currentPlay.pos = -1
    }

    // The item binder's coroutine bodies are compiled lambda classes, hence the casts
    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        binding?.footerLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener(it, 0))
        }

        binding?.backButton?.setOnClickListener(ClickDispatcher(this, 2))

        binding?.titleText?.setOnClickListener(SwitchClickListenerC(this, 1))

        // Pull-to-refresh is off, so loading further pages at the bottom is the only paging
        // action.
        binding?.refreshLayout?.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener(O0O00_2(this@HistoryActivity, 3))
        }

        // list
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            val itemAnimator = this.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            // With no animator at all, notifyItemChanged and removeItem show their changes without
            // animation.
            this.itemAnimator = null
            val dividerBuilder = SpaceDividerBuilder(context)
            dividerBuilder.asSpace = true
            dividerBuilder.size(12)
            dividerBuilder.build().addTo(this)

            // The adapter is also stored on the activity, so DeleteItemListener and the play
            // listeners can remove or redraw rows through it.
            val adapter = ItemAdapter<TextTransHistoryBean>()
            this@HistoryActivity.adapter = adapter
            adapter.registerBinder(TextTransHistoryBean::class.java, binderLazy)
            adapter.viewHolderListener = HistoryItemListener(this@HistoryActivity)
            this.adapter = adapter
        }

        lifecycleScope.launch { ObserveOnLifecycleLambda(this@HistoryActivity).invoke() }

        val historyViewModel = viewModel
        val layout = binding?.refreshLayout
        // Started in the ViewModel's scope, so the first load is tied to the ViewModel's lifetime
        // rather than the activity's.
        historyViewModel.viewModelScope.launch { LoadFirstPageLambda(historyViewModel, layout).invoke() }
    }

    override fun onDestroy() {
        popupWindow?.dismiss()
        stopPlayback()
        // Any exception from release is ignored so super.onDestroy still runs.
        try {
            PlaybackManagerHolder.instance.playbackManager.release()
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    val ttsListener = object : SpeechHelper.SpeechListener {
        override fun onSynthesized(text: String?, path: String?) {
            val curData = currentPlay.data
            // A result for any text other than the tracked row's translation is ignored, so a late
            // synthesis for a row the user moved away from changes nothing.
            if (text == curData?.dstContent) {
                if (currentPlay.data?.isPendPlay == true) {
                    // Example: a null path means no audio file was made, so all three flags end up
                    // false and the row shows as idle; a non-null path marks the row as playing.
                    currentPlay.data?.isPlaying = path != null
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false

                    // Earlier playback is stopped first, so the new clip replaces it instead of
                    // playing over it.
                    if (path != null) {
                        try {
                            PlaybackManagerHolder.instance.playbackManager.stop()
                        } catch (e: Exception) {
                        }
                        PlaybackManagerHolder.instance.playbackManager.play(this@HistoryActivity, path, playListener)
                    }
                }

                // The row is redrawn whenever one is tracked, even if it was no longer waiting to
                // play.
                if (currentPlay.pos != -1) {
                    adapter?.notifyItemChanged(currentPlay.pos)
                }
            }
        }

        // The cached audio from the failed synthesis is deleted before the row is reset.
        override fun onError(path: String?) {
            if (path != null) {
                FileUtils.deleteCachedFile(this@HistoryActivity, File(path))
            }
            resetPlayState(this@HistoryActivity)
        }
    }

    val playListener = object : PlaybackManagerHolder.PlaybackManager.Listener {
        override fun onPlayEnd() {
            val curData = currentPlay.data

            // The cached clip is found again from a file name built from the translated text, so
            // it is deleted once it has played.
            val filePath =
                FileUtils.getWavFile(
                    this@HistoryActivity,
                    FileNameBuilder.buildFileName(curData?.dstContent)
                )
            if (filePath != null) FileUtils.deleteCachedFile(this@HistoryActivity, filePath)

            resetPlayState(this@HistoryActivity)
        }

        override fun onPlayError() {
            resetPlayState(this@HistoryActivity)
        }
    }

    @Keep
    data class CurrentPlayBean(
        var pos: Int = -1,
        val data: TextTransHistoryBean? = null,
    )

    companion object {
        /**
         * DeleteItemListener calls this when the adapter has no rows left. It shows the header
         * layout and hides the title text.
         */
        fun toggleEmptyState(activity: HistoryActivity) {
            activity.binding?.headerLayout?.visibility = View.VISIBLE
            activity.binding?.titleText?.visibility = View.GONE
        }

        /**
         * Clears the tracked row's play flags and redraws that row. Unlike stopPlayback, it keeps
         * pos, stops no audio and leaves the other rows alone.
         */
        fun resetPlayState(
            activity: HistoryActivity
        ) {
            activity.currentPlay.data?.apply {
                isPlaying = false
                isDowning = false
                isPendPlay = false
            }
            // A pos of -1 means no row is tracked, so there is nothing to redraw.
            if (activity.currentPlay.pos != -1) {
                activity.adapter?.notifyItemChanged(activity.currentPlay.pos)
            }
        }
    }
}
