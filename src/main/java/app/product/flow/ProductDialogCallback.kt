/*
 * Passes a VipExitDetainmentDialog's events back to the MultProductFragment that owns it. Pay and
 * login events go to the fragment's optional callback, tagged with the fragment's source where the
 * callback takes one. When that callback is null, each event is dropped.
 */
package app.product.flow

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

/**
 * 挽留弹窗的回调:把点击/登录/支付结果转发给 fragment 的 SubCallback,
 * 支付成功后再交给 fragment 处理;关闭时结束弹窗所在的 Activity。
 */
class ProductDialogCallback(
    private val fragment: MultProductFragment,
    private val dialog: VipExitDetainmentDialog
) : BaseSubDialog.SubDialogCallback {

    /**
     * If the dialog has no activity, activity is null and closing does nothing.
     */
    override fun clickClose() {
        dialog.activity?.finish()
    }

    override fun clickPay(entity: ProductEntity?) {
        fragment.callback?.clickPay(fragment.source, entity)
    }

    override fun loginSuccess(userInfo: UserInfo?) {
        fragment.callback?.loginSuccess(userInfo)
    }

    override fun payFailed(entity: ProductEntity?, code: Int, msg: String) {
        fragment.callback?.payFailed(fragment.source, entity, code, msg)
    }

    override fun paySuccess(entity: ProductEntity?) {
        fragment.callback?.paySuccess(fragment.source, entity)
        // The callback is told about a null entity, but the success dialog is shown only for a
        // non-null one.
        if (entity != null) fragment.showBuySuccessDialog(entity)
    }

    override fun onDismiss() {
    }

    override fun onLogin(): Boolean {
        // Returns false when the fragment has no callback, because null == true is false.
        return fragment.callback?.onLogin(true) == true
    }
}
