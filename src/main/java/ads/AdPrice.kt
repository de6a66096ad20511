/*
 * Pairs an ad platform name and code id with a price.
 */
package ads

data class AdPrice(
    val platform: String,
    val price: Double,
    val codeId: String
)
