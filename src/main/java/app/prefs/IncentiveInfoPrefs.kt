/*
 * Lazily creates IncentiveInfoPrefs and keeps an in-memory count beside its named store.
 */
package app.prefs

class IncentiveInfoPrefs : SpPreferencesBase() {
    companion object {
        /**
         * This is a Lazy object, not a delegate, so callers read instance.value.
         */
        val instance = lazy { IncentiveInfoPrefs() }
    }

    var freeUsedCount = -1
    override fun getPreferencesName(): String {
        return "qqfyg_sp_incentive_info"
    }

}
