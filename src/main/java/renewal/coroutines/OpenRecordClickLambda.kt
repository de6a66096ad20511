/*
 * Reloads the subscription records when a view is clicked, and shows the record views only if
 * records exist.
 */
package renewal.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galderio.translator.module.renewal.adapter.OpenRecordAdapter
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

internal class OpenRecordClickLambda(private val frag: OpenRecordFrag) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // Hides the views before the request, so stale records are not shown while the query runs.
        OpenRecordFrag.setViewVisible(frag, false)
        
        frag.lifecycleScope.launch {
            val records = PaySdk.querySubscribeRecord()
            
            // A null result and an empty list are handled the same way, and both keep the views
            // hidden.
            if (records != null && records.isNotEmpty()) {
                OpenRecordFrag.setViewVisible(frag, true)
                val adapter: OpenRecordAdapter? = frag.recordAdapter
                if (adapter != null) {
                    val items = adapter.records
                    // Clearing before addAll replaces the adapter's list instead of adding to it.
                    // If the adapter is null, the views still become visible but the list is not
                    // refreshed.
                    items.clear()
                    items.addAll(records)
                    adapter.notifyDataSetChanged()
                }
            } else {
                OpenRecordFrag.setViewVisible(frag, false)
            }
        }
    }
}
