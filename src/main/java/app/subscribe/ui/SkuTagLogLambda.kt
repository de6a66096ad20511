/*
 * A stateless singleton that only logs the current product's sku tag.
 */
package app.subscribe.ui

object SkuTagLogLambda : (String) -> Unit {
    override fun invoke(skuTag: String) {
        AppLogger.log("MultProductFragment", "updatePayWay() 当前商品的特征值 => " + skuTag)
    }
}
