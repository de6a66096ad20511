/*
 * Product event holding the list passed to its constructor.
 */
package app.subscribe.ui

internal class ProductList(products: ArrayList<*>) : ProductEventBase() {
    val products: List<*> = products
}
