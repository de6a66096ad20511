/*
 * Marks the renewal control in the helper's root view, checking it when it is a CheckBox and
 * setting it selected otherwise, then calls handlePay with the product and type; payment starts
 * even when no such view exists.
 */
package app.subscribe.ui

import android.view.View
import android.widget.CheckBox
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.SubBaseHelper

class CheckAndPayLambda(
    val helper: SubBaseHelper,
    val sub: ProductEntity,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        val view = helper.rootView?.findViewById<View>(R.id.sub_renewal_check_box)
        if (view is CheckBox) {
            view.isChecked = true
        } else if (view != null) {
            view.isSelected = true
        }
        helper.handlePay(sub, type)
    }
}
