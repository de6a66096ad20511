/*
 * Handles the confirm tap: without a network connection it shows a toast by resource id and
 * dispatches nothing, otherwise it sends ToggleAgreeAction with 0 when the Alipay view is selected
 * and 1 otherwise, including when the binding is missing.
 */
package purchase

import android.view.View

import app.concurrent.AppContextHolder
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2

class ConfirmClickHandler(private val activity: SingleProductActivity)  : Function1<View, Unit>{
    override fun invoke(v: View) {
            if (!NetworkUtil.isConnected(AppContextHolder.context)) {
                ToastUtils2.showMessage(2131821170)
            } else {
                val viewModel = activity.viewModel
                viewModel?.dispatch(
                    PurchaseAction.ToggleAgreeAction(
                        if (activity.binding?.alipayView?.isSelected == true) 0 else 1
                    )
                )
            }

    }
}
