/*
 * Toggles whether the last text translation is collected. The clicked view's selected state serves
 * as the current collected flag: when selected, the matching rows are deleted from textCollectDao,
 * and otherwise a new row is inserted. The flag is then flipped.
 */
package detailactions

import android.view.View
import app.camera.ContextModuleFactory
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.TextTransCollectBean
import app.concurrent.ToastUtils2
import detail.TextDetailActivity

class CollectToggleClick(val owner: TextDetailActivity) :
    Function1<View, Unit> {
    /**
     * Invoked when the [View] is clicked.
     *
     * @param view The clicked [View].
     */
    override fun invoke(view: View) {
        // A bean is built from mLastS only when mSelectedIndex is -1; for any other index it is
        // null and the click does nothing.
        val textTransCollectBean =
            if (ContextModuleFactory.mSelectedIndex == -1) TextTransCollectBean(ContextModuleFactory.mLastS) else null
        if (textTransCollectBean == null) {
            return
        }
        val isSelected = view.isSelected
        if (isSelected) {
            if (ContextModuleFactory.mSelectedIndex == -1) {
                val historyId = textTransCollectBean.historyId
                // A null historyId deletes nothing, but the view is still flipped below.
                if (historyId != null) owner.textCollectDao.deleteByHistoryId(historyId)
            } else {
                owner.textCollectDao.delete(textTransCollectBean)
            }
        } else {
            val insert = owner.textCollectDao.insert(textTransCollectBean)
            // The toast shows only for a positive insert result; the selected state flips whatever
            // insert returns.
            if (insert > 0) {
                ToastUtils2.show(R.string.save_successfully)
            }
        }
        view.isSelected = !view.isSelected
    }
}
