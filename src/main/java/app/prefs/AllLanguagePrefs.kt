/*
 * Holds a single lazily created, thread-safe AllLanguagePrefs instance bound to its own
 * preferences name.
 */
package app.prefs

class AllLanguagePrefs : SpPreferencesBase() {

    companion object {
        val instance: AllLanguagePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AllLanguagePrefs() }
    }

    override fun getPreferencesName(): String {
        return "qqfyg_sp_all_language"
    }
}
