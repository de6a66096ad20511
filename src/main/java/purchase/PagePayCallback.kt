/*
 * Payment-success handler: builds a PaySuccessTracker with the sku's shown price as text, then
 * runs it with the paid sku.
 */
package purchase

import app.splash3.PaySuccessTracker
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/** 支付成功的回调（带页面）：[isExit] 时以单商品页作为来源上报 */
class PagePayCallback(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val isExit: Boolean,
) : (Sku) -> Unit {
    override fun invoke(paid: Sku) {
        val price = Ref.ObjectRef<String>().apply { element = sku.showPrice.toString() }
        // For example, with isExit true the source is single_product_page, whichever page opened
        // the activity.
        val source = if (isExit) "single_product_page" else activity.fromSource
        PaySuccessTracker(activity, sku, page, source, sku.id, price).invoke(paid)
    }
}
