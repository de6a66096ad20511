package purchase

import com.tools.pay.entity.Sku

/**
 * What the single-product page shows: the current step ([intent]; null once the product is shown
 * and nothing is going on) and, while paying, the [sku] being paid for.
 */
data class PurchaseState(val intent: Intent? = null, val sku: Sku? = null)
