/*
 * Click listener for a pay-way view: it selects the tapped view, deselects the wechat view and
 * sends way 0 to the view model.
 */
package purchase

import android.view.View

/** 支付方式点击监听 */
class PayWayClickAction(private val host: SingleProductActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = true
        host.binding?.wechatView?.isSelected = false
        host.viewModel?.dispatch(PurchaseAction.PayWaysSelectedAction(0))
    }
}
