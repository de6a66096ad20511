/*
 * Either opens a translation preview for a history row or passes a subscription record click on,
 * depending on bridgeCase. The arguments are only cast in onClick, so they must match the chosen
 * case.
 */
package app.ralrovio.ui

import android.view.View
import app.document.DocumentHistoryActivity
import app.document.PreviewLauncher
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.ui.SubRecordActivity

/**
 * bridgeCase decides the casts: with 0, arg1 is an ItemViewHolder and arg2 a RalroVioActivity;
 * with any other value, arg1 is a SubRecordActivity and arg2 a SubscribeRecord.
 */
class RecordClickListener(
    arg1: Any,
    arg2: Any,
    private val bridgeCase: Int,
) : View.OnClickListener {
    private val arg1: Any = arg1
    private val arg2: Any = arg2

    override fun onClick(v: View) {
        val first = this.arg1
        when (this.bridgeCase) {
            0 -> {
                val holder = first as ItemViewHolder
                val fragment = this.arg2 as DocumentHistoryActivity
                // The item is read from the holder at click time, so it is whatever row the holder
                // is bound to then. A null item or any missing field throws on the assertions
                // below.
                val item = holder.getItem() as DocumentTransHistoryBean?
                PreviewLauncher.start(
                    context = fragment,
                    srcUrl = item!!.srcContent!!,
                    targetUrl = item.dstContent!!,
                    transUrl = item.dstDownloadUrl!!,
                    fileName = item.dst_filename!!,
                    resetFileState = false
                )
            }
            else -> {
                val activity = first as SubRecordActivity
                // The subscription click is handled entirely by SubRecordActivity's companion,
                // which receives the activity, the record and the clicked view.
                SubRecordActivity.Companion.onRecordClick(activity, this.arg2 as SubscribeRecord, v)
            }
        }
    }
}
