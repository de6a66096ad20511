package renewal.coroutines

import androidx.databinding.DataBindingUtil
import com.galderio.translator.databinding.UdocfBinding
import com.galderio.translator.module.renewal.adapter.OpenRecordAdapter
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.tools.pay.PaySdk
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The fragment's open-record load as a launch body; completion is unused. The list shows only when
 * records come back, and they replace the adapter's list.
 */
class OpenRecordLoader(
    private val frag: OpenRecordFrag,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = PaySdk.querySubscribeRecord()
        if (records != null && records.isNotEmpty()) {
            OpenRecordFrag.setViewVisible(frag, true)
            val adapter = frag.recordAdapter
            if (adapter != null) {
                adapter.records.clear()
                adapter.records.addAll(records)
                adapter.notifyDataSetChanged()
            }
        } else {
            OpenRecordFrag.setViewVisible(frag, false)
        }
    }
}

/** The adapter on [this] fragment's record list, or null while it has no view. */
internal val OpenRecordFrag.recordAdapter: OpenRecordAdapter?
    get() = view?.let { DataBindingUtil.getBinding<UdocfBinding>(it) }?.recyclerView?.adapter as? OpenRecordAdapter
