/*
 * Payment failure callback for a MultProductFragment. It shows a toast chosen by the error code,
 * asks PaySdkManager for the sku's display price with a no-op receiver, and reports the failure to
 * the fragment's callback if one is set.
 */
package app.subscribe.ui

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment
import com.tools.pay.entity.Sku

internal class PayFailureLambda(
    private val mode: Int,
    private val entity: ProductEntity,
    private val fragment: MultProductFragment,
    private val sku: Sku
) : (Sku, Int, String) -> Any {
    override fun invoke(p0: Sku, p1: Int, p2: String) {
        val errorCode = p1
        val errorMessage = p2
        // Code -2 shows the sub_str_vip_pay_cancel toast; any other code shows str_vip_pay_error.
        if (errorCode == -2) {
            Toast.makeText(
                fragment.context,
                R.string.sub_str_vip_pay_cancel,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                fragment.context,
                R.string.str_vip_pay_error,
                Toast.LENGTH_SHORT
            ).show()
        }
        val source = fragment.source
        PaySdkManager.getShowPrice(sku, NoOpStringLambda2.instance)
        // The report carries the fragment's source, an entity built by
        // createRealPayProductEntity(mode), and the raw code and message.
        fragment.callback?.payFailed(
            fragment.source,
            entity.createRealPayProductEntity(mode),
            errorCode,
            errorMessage
        )
    }
}
