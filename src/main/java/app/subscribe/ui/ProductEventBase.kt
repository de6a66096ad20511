package app.subscribe.ui

/**
 * Base of the events the product list sends to the purchase page (BooleanEvent,
 * ProductEntityEvent, ProductList).
 */
abstract class ProductEventBase
