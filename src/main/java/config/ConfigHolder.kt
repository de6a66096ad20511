package config

/**
 * The parts of a one-key login request: the request itself, what handles its answer and what
 * handles its failure.
 */
class ConfigHolder {
    var block: (suspend () -> Any?)? = null
    var activityHolder: ((Any?) -> Unit)? = null
    var action: ((Any?) -> Any)? = null
}
