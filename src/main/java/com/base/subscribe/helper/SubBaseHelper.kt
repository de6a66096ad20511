package com.base.subscribe.helper

import android.app.Activity
import android.view.View
import app.subscribe.ui.LoginRetryLambda
import com.base.subscribe.SubCallback
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.PaySdk

/**
 * Pay step shared by the subscription module's pages: pays for a product through a pay channel
 * and, once the pay SDK reports success, checks that the user is now VIP (see UserInfoCallback).
 */
open class SubBaseHelper(private val activity: Activity) {

    /** The page's root view (it holds the renewal check box). */
    var rootView: View? = null

    /** The page's host, told about the outcome; [source] is the page the user came from. */
    var callback: SubCallback? = null
    var source: String = ""

    /** Pays for [entity] with its sku for pay channel [type]; nothing happens without one. */
    fun handlePay(entity: ProductEntity, type: Int) {
        val sku = entity.getPaySku(type) ?: return
        callback?.clickPay(source, entity.createRealPayProductEntity(type))
        PaySdk.pay(
            activity, sku,
            onSuccess = LoginRetryLambda(type, activity, entity, this),
            onFailure = { _, code, msg -> callback?.payFailed(source, entity.createRealPayProductEntity(type), code, msg) }
        )
    }
}
