package app.init

/**
 * The subscription module's one-time setup marker: the single instance is made when the class
 * first loads (CountDownSupport touches it for that).
 */
class ModuleInitializer private constructor() {
    companion object {
        @JvmField
        val instance = ModuleInitializer()
    }
}
