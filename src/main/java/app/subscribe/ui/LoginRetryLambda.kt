/*
 * Sku callback that ignores the sku it receives and asks UserManager to fetch the user info. The
 * stored mode, activity, entity and helper go to a UserInfoCallback, which handles the result.
 */
package app.subscribe.ui

import android.app.Activity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.UserInfoCallback
import com.base.subscribe.helper.SubBaseHelper
import com.tools.pay.entity.Sku

internal class LoginRetryLambda(
    private val mode: Int,
    private val activity: Activity,
    private val entity: ProductEntity,
    private val helper: SubBaseHelper
) : (Sku) -> Any {
    override fun invoke(it: Sku) {
        UserManager.fetchUserInfo(
            UserInfoCallback(mode, activity, entity, helper)
        )
    }
}
