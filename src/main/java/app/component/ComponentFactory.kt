package app.component

/**
 * Builds one component from the container it is registered in.
 */
interface ComponentFactory {
    fun create(context: ViewVisibilityHelper): Any?
}
