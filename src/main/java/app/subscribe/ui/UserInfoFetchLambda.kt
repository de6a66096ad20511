/*
 * Sku callback that ignores its argument and fetches the user info. The stored mode, entity,
 * fragment and sku go to a PayResultLambda, which handles the result.
 */
package app.subscribe.ui

import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment
import com.tools.pay.entity.Sku

internal class UserInfoFetchLambda(
    private val mode: Int,
    private val entity: ProductEntity,
    private val fragment: MultProductFragment,
    private val sku: Sku
) : (Sku) -> Any {
    override fun invoke(it: Sku) {
        UserManager.fetchUserInfo(
            PayResultLambda(mode, entity, fragment, sku)
        )
    }
}
