package com.base.subscribe.dialog

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

/**
 * Runs on the user lookup after a payment made from [dialog] through pay channel [payChannel]:
 * only a VIP user counts as paid; otherwise the payment is reported failed with code -1.
 */
class FetchUserCallback(
    private val payChannel: Int,
    private val entity: ProductEntity,
    private val dialog: BaseSubDialog,
) : (UserInfo?) -> Unit {

    override fun invoke(info: UserInfo?) {
        val paid = entity.createRealPayProductEntity(payChannel)
        if (info?.isVip == true) {
            BaseSubDialog.dismissSafely(dialog)
            dialog.callback?.paySuccess(paid)
        } else {
            dialog.callback?.payFailed(paid, -1, "user is not vip after pay")
        }
    }
}
