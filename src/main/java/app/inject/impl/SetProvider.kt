package app.inject.impl

/**
 * Hands out the set of all values a container registered under [Key].
 */
class SetProvider(val values: Set<*>) {
    /** Key the values of this set are registered under. */
    class Key
}
