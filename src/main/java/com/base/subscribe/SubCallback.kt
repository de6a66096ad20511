package com.base.subscribe

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.adapter.ProductAdapter

/**
 * What a purchase page of the subscription module tells its host app. [source] is the page the
 * user came from.
 */
interface SubCallback {
    fun onPageShow(source: String)

    /** The page needs a login; true when the host logs the user in itself. */
    fun onLogin(isFromDialog: Boolean): Boolean

    fun clickPay(source: String, entity: ProductEntity?)

    fun loginSuccess(userInfo: UserInfo?)

    fun payFailed(source: String, entity: ProductEntity?, code: Int, msg: String)

    fun paySuccess(source: String, entity: ProductEntity?)

    fun clickProductItem(source: String, entity: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder)

    fun onSelectedProductItem(source: String, entity: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder)
}
