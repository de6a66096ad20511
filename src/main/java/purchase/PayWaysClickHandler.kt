/*
 * Marks the tapped view selected, deselects the Alipay view and dispatches
 * PayWaysSelectedAction(1), the same number ConfirmClickHandler sends when Alipay is not selected.
 */
package purchase

import android.view.View

class PayWaysClickHandler(private val activity: SingleProductActivity)  : Function1<View, Unit>{

    override fun invoke(v: View) {
            v.isSelected = true
            val alipayView = (activity.binding?.alipayView)
            alipayView?.isSelected = false
            val viewModel = activity.viewModel
            viewModel?.dispatch(PurchaseAction.PayWaysSelectedAction(1))

    }
}
