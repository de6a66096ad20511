package app.ad.listener

import app.ad.type.AdType

/**
 * No-op AdListener tied to the ad type it was made for. AdHelper reports its own refusals here:
 * an error before any request (library not initialised) goes on as a load failure, and a show
 * stopped by the show rules (VIP, protect time, open flag, interval, daily cap) goes on as a skip.
 */
open class AdListenerAdapter(val adType: AdType) : AdListener {
    override fun onLoadSuccess() {
    }

    override fun onLoadFailed(code: String, msg: String) {
    }

    override fun onRenderFailed(code: String, msg: String) {
    }

    override fun onAdShow() {
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
    }

    override fun onReward() {
    }

    override fun onShowFailed() {
    }

    override fun onJumpAd() {
    }

    open fun onAdError(code: String, msg: String) {
        onLoadFailed(code, msg)
    }

    open fun onAdSkipped() {
        onJumpAd()
    }
}
