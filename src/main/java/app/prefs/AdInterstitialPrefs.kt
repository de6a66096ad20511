/*
 * Lazily creates one shared AdInterstitialPrefs, a preferences store whose name is fixed by
 * getPreferencesName.
 */
package app.prefs

class AdInterstitialPrefs : SpPreferencesBase() {

    override fun getPreferencesName(): String {
        return "qqfyg_sp_ad_interstitial"
    }

    companion object {
        val instance: AdInterstitialPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdInterstitialPrefs() }
    }
}
