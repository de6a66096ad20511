package app.component

/**
 * Container a [ComponentFactory] reads its dependencies from, looked up by class.
 */
interface ViewVisibilityHelper {
    fun get(clazz: Class<*>): Any?

    /** All values registered under [clazz]. */
    fun collect(clazz: Class<*>): Set<*>
}
