/*
 * Provides one lazily built CacPrefs instance over its own named preferences store.
 */
package app.prefs

class CacPrefs : SpPreferencesBase() {

    companion object {
        val instance: CacPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacPrefs() }
    }

    override fun getPreferencesName(): String {
        return "qqfyg_sp_cac"
    }

}
