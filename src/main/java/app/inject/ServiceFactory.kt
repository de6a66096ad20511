package app.inject

/**
 * Makes (or hands out) one registered service; what ServiceLocator finds for an interface.
 */
fun interface ServiceFactory {
    fun get(): Any?
}
