package output

/**
 * A sink that keeps nothing.
 */
open class BasicSink
