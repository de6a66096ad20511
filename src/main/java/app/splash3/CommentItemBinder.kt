/*
 * Fills one comment row in a list. The nickname and comment text go into their text views, and
 * Glide loads the avatar into the header image.
 */
package app.splash3

import adapter.binder.BaseItemBinder
import android.widget.ImageView
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.VipSingleCommentBean
import com.bumptech.glide.Glide

class CommentItemBinder : BaseItemBinder<VipSingleCommentBean>(R.layout.view_comment_item) {

    override fun bind(holder: ItemViewHolder, data: VipSingleCommentBean, position: Int) {
        holder.setTextById(R.id.comment_name, data.nickname)
        holder.setTextById(R.id.comment_tv, data.comment)
        val ivAvatar = holder.findView<ImageView>(R.id.comment_header)
        val avatar = data.avatar
        // If the header view is not found, only the avatar load is skipped and the two texts are
        // still set.
        ivAvatar?.let {
            view ->
            Glide.with(view).load(avatar).into(view)
        }
    }
}
