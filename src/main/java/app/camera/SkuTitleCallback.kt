/*
 * Joins sku name, price and type with no separators for onResult; a null sku yields "null" twice.
 */
package app.camera

import com.tools.pay.entity.Sku

// 将字符串变为由Sku的name和skuType组成的字符串
class SkuTitleCallback(private val sku: Sku?, private val onResult: ((String) -> Unit)?) : (String) -> Unit {
    override fun invoke(price: String) {
        val formattedString = "${sku?.name}$price${sku?.skuType}"
        onResult?.invoke(formattedString)
    }
}
