/*
 * Success handler of the single-product page: the page is always single_product_page and the
 * source is the activity's fromSource.
 */
package purchase

import app.splash3.PaySuccessTracker
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/** 单商品页支付成功的回调：交给 PaySuccessTracker 处理 */
class PayCallback(
    private val activity: SingleProductActivity,
    private val sku: Sku,
) : (Sku) -> Unit {
    override fun invoke(paid: Sku) {
        val price = Ref.ObjectRef<String>().apply { element = sku.showPrice.toString() }
        PaySuccessTracker(activity, sku, "single_product_page", activity.fromSource, sku.id, price).invoke(paid)
    }
}
