/*
 * Ignores the delivered Sku and starts a user info fetch, whose FetchUserCallback receives the
 * stored index, product entity and dialog.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class UserInfoFetchLambda2(private val index: Int, private val entity: ProductEntity, private val dialog: com.base.subscribe.dialog.BaseSubDialog) : (Sku) -> Unit {
    override fun invoke(it: Sku) {
        com.base.subscribe.UserManager.fetchUserInfo(com.base.subscribe.dialog.FetchUserCallback(index, entity, dialog))
    }
}
