package prefs

import app.prefs.SpPreferencesBase

/**
 * Preferences of the simultaneous-interpretation screen (its source and target language as JSON).
 */
class PrefsManager : SpPreferencesBase() {

    override fun getPreferencesName(): String = "qqfyg_sp_sim_translator_language"

    fun getString(key: String, defaultValue: String): String = getString2(key, defaultValue)

    fun putString(key: String, value: String) = putString2(key, value)

    companion object {
        private val instance: PrefsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PrefsManager() }

        @JvmStatic
        fun prefs(): PrefsManager = instance
    }
}
