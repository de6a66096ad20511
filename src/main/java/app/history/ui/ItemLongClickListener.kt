/*
 * Opens a delete confirmation popup when a history row is long-pressed. The activity keeps one
 * popupWindow: any open one is dismissed before a new ConfirmDialogHelper replaces it, and a
 * DeleteItemListener bound to the row's item and position handles the choice.
 */
package app.history.ui

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.concurrent.DensityUtils
import dialog.ConfirmDialogHelper
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import history.DeleteItemListener
import history.HistoryActivity

class ItemLongClickListener(
    private val fragment: HistoryActivity,
    private val rootLayout: ConstraintLayout,
    private val holder: ItemViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // 1. 获取局部变量引用
        val fragment = fragment
        val holder = holder
        val rootLayout = rootLayout
        
        // 2. 获取条目数据和位置
        val item = holder.getItem<Any?>() as TextTransHistoryBean
        val position = holder.getDataPosition()

        // 关闭旧弹窗，显示新弹窗
        fragment.popupWindow?.dismiss()

        fragment.popupWindow = ConfirmDialogHelper(fragment)
        val location = IntArray(2)
        // Only the y coordinate from the screen location is kept; x is replaced below by a centred
        // value. For example, a 1080 px screen and a 600 px popup give (1080 - 600) / 2 = 240.
        rootLayout.getLocationOnScreen(location) //获取在屏幕上的坐标
        // 获取屏幕宽度
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // 计算居中的 x 坐标
        location[0] = (screenWidth - fragment.popupWindow!!.contentView.measuredWidth) / 2
        fragment.popupWindow?.listener = DeleteItemListener(
            position,
            fragment,
            item
        )
        fragment.popupWindow?.show(rootLayout, false, location, 0, DensityUtils.dpToPx(6f),
            DensityUtils.getStatusBarHeight())
        
        // Returning true consumes the long press.
        return true
    }
}
