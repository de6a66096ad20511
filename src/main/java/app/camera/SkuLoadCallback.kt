package app.camera

/**
 * Turns a formatted price into the sku's tag (name, price, type) for the next callback.
 */
typealias SkuLoadCallback = SkuTitleCallback
