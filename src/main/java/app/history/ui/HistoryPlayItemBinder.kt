/*
 * Binds a playable history row, choosing which of three stacked Lottie views is visible from the
 * bean's isDowning and isPlaying flags, and records every holder it binds.
 */
package app.history.ui

import adapter.binder.BaseItemBinder
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

class HistoryPlayItemBinder : BaseItemBinder<TextTransHistoryBean>(R.layout.item_history_play) {
    
    override fun bind(holder: ItemViewHolder, item: TextTransHistoryBean, pos: Int) {
        val item = item as TextTransHistoryBean
        // Set semantics keep one entry per holder however often it is rebound; nothing here ever
        // removes an entry.
        viewHolders.add(holder)
        holder.setTextById(R.id.text_src, item.srcContent)
        holder.setTextById(R.id.text_result, item.dstContent)
        val playAnim = holder.findView<LottieAnimationView>(R.id.lottie_view)
        val origin = holder.findView<LottieAnimationView>(R.id.volume)
        val downing = holder.findView<LottieAnimationView>(R.id.downing)

        // Downloading wins over playing: only the downing view shows, whatever isPlaying says.
        if (item.isDowning) {
            downing.alpha = 1f
            playAnim.alpha = 0f
            origin.alpha = 0f
        } else {
            downing.alpha = 0f
            if (item.isPlaying) {
                playAnim.alpha = 1f
                origin.alpha = 0f
                playAnim.repeatCount = LottieDrawable.INFINITE
                playAnim.playAnimation()
            } else {
                // Idle: the loop is stopped and the animation parked on its last frame, then
                // hidden behind the static volume icon.
                playAnim.repeatCount = 0
                playAnim.cancelAnimation()
                playAnim.progress = 1.0f
                playAnim.alpha = 0f
                origin.alpha = 1f
            }
        }
    }

    // 记录所有绑定过的 ViewHolder
    val viewHolders = HashSet<RecyclerView.ViewHolder>()

}
