package app.ad.type

/**
 * Ad positions the app asks AdHelper to fill. POPUP, RESULT and REWARD follow the interstitial
 * show rules (open flag, interval, daily cap); SPLASH follows the splash open flag; BEST_AD and
 * INTERACTION only pass the VIP and protect-time checks.
 */
enum class AdType {
    SPLASH,
    POPUP,
    RESULT,
    REWARD,
    BEST_AD,
    INTERACTION,
}
