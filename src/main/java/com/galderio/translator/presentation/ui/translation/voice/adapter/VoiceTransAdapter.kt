/*
 * Shows voice translation records in one of two row layouts, chosen per item by bean.isLeft
 * through getItemViewType and onCreateViewHolder. On each bind the adapter records the holder in
 * boundHolders and has bindInfo set both texts and the animation state. It then attaches fresh
 * click and long-click listeners and copies itemListener into the holder. bindInfo keeps exactly
 * one of three Lottie views opaque, chosen first by download state and then by playback state.
 */
package com.galderio.translator.presentation.ui.translation.voice.adapter

import itemclick.ItemLongClick
import itemclick.VideoPlayClick
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean

class VoiceTransAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<VoiceTransBean>()

    /**
     * A set, so a holder bound many times is stored only once.
     */
    val boundHolders = HashSet<RecyclerView.ViewHolder>()

    var itemListener: VoiceItemListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        boundHolders.add(holder)
        val h = holder as BaseVoiceHolder
        val bean = items[position]
        h.bindInfo(bean)
        // Listeners are rebuilt on every bind so a recycled holder's listeners carry the bean it
        // now shows, not the one it held before.
        val actionListener = VideoPlayClick(bean, h)
        h.actionView.setOnClickListener(actionListener)
        h.itemView.setOnLongClickListener(ItemLongClick(h, bean, 0))
        // Copied at bind time, so assigning itemListener later reaches only holders bound after
        // that.
        h.listener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_LEFT gets the right-hand layout.
        if (viewType == ITEM_LEFT) {
            return LeftViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.siywv, parent, false
                )
            )
        }
        return RightViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.bdrsl, parent, false
            )
        )
    }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val bean = items[position]
        return if (bean.isLeft) ITEM_LEFT else ITEM_RIGHT
    }

    class RightViewHolder(itemView: View) : BaseVoiceHolder(itemView)

    class LeftViewHolder(itemView: View) : BaseVoiceHolder(itemView)

    open class BaseVoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var listener: VoiceItemListener? = null

        val srcTextView = itemView.findViewById<TextView>(R.id.record_text_source)!!
        val contentLayout = itemView.findViewById<LinearLayout>(R.id.view_record_content)!!
        val dstTextView = itemView.findViewById<TextView>(R.id.record_text_target)!!

        val playingAnim = itemView.findViewById<LottieAnimationView>(R.id.view_record_anim_playing)!!
        val idleAnim = itemView.findViewById<LottieAnimationView>(R.id.view_record_anim_idle)!!
        val downloadingAnim = itemView.findViewById<LottieAnimationView>(R.id.view_record_anim_loading)!!
        val actionView = itemView.findViewById<View>(R.id.view_record_action)!!

        /**
         * Animations are switched through alpha rather than View visibility. isDowning wins over
         * isPlaying: when both are true, only the loading animation shows.
         */
        fun bindInfo(data: VoiceTransBean) {
            srcTextView.text = data.srcContent
            dstTextView.text = data.dstContent
            if (data.isDowning) {
                downloadingAnim.alpha = 1.0f
                playingAnim.alpha = 0.0f
                idleAnim.alpha = 0.0f
            } else {
                downloadingAnim.alpha = 0.0f
                //正在播放
                if (data.isPlaying) {
                    playingAnim.alpha = 1.0f
                    idleAnim.alpha = 0.0f
                    // Loops until a later bind with isPlaying false cancels it.
                    playingAnim.repeatCount = LottieDrawable.INFINITE
                    playingAnim.playAnimation()
                } else {
                    // Cancels the loop and parks the playing animation on its last frame, then
                    // hides it and shows the idle one.
                    playingAnim.repeatCount = 0
                    playingAnim.cancelAnimation()
                    playingAnim.progress = 1.0f
                    playingAnim.alpha = 0.0f
                    idleAnim.alpha = 1.0f
                }
            }
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    interface VoiceItemListener {
        fun onItemClick(position: Int, bean: VoiceTransBean)
        fun onItemAction(layout: LinearLayout, bean: VoiceTransBean, atPosition: Int)
    }

    companion object {
        /**
         * Distinct view types give left and right rows separate recycling pools, so a holder is
         * reused only for its own side.
         */
        const val ITEM_LEFT = 1
        const val ITEM_RIGHT = 2
    }
}
