/*
 * Deletes a history row on tap by launching DeleteItemListener.deleteItemCoroutine in the
 * activity's lifecycleScope. The position and item are fixed when the listener is created, and the
 * deletion is cancelled if the activity is destroyed first.
 */
package app.history.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import history.DeleteItemListener
import history.HistoryActivity
import kotlinx.coroutines.launch

class RetryClickListener(
    private val position: Int,
    private val fragment: HistoryActivity,
    private val item: TextTransHistoryBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = position
        val fragment = fragment
        val item = item

        fragment.lifecycleScope.launch {
            DeleteItemListener.deleteItemCoroutine(position, fragment, item)
        }
    }
}
