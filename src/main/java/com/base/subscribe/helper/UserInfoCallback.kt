package com.base.subscribe.helper

import android.app.Activity
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo

/**
 * Runs on the user lookup after a payment through pay channel [payChannel]: only a VIP user counts
 * as paid; otherwise the payment is reported failed with code -1.
 */
class UserInfoCallback(
    private val payChannel: Int,
    private val activity: Activity,
    private val entity: ProductEntity,
    private val helper: SubBaseHelper,
) : (UserInfo?) -> Unit {

    override fun invoke(info: UserInfo?) {
        val paid = entity.createRealPayProductEntity(payChannel)
        if (info?.isVip == true) {
            if (!activity.isFinishing) Toast.makeText(activity, R.string.sub_vip_buy_success, Toast.LENGTH_SHORT).show()
            helper.callback?.paySuccess(helper.source, paid)
        } else {
            helper.callback?.payFailed(helper.source, paid, -1, "user is not vip after pay")
        }
    }
}
