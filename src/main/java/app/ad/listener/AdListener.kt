package app.ad.listener

/**
 * Events a provider reports for one ad request, from load to close.
 */
interface AdListener {
    fun onLoadSuccess()

    fun onLoadFailed(code: String, msg: String)

    fun onRenderFailed(code: String, msg: String)

    fun onAdShow()

    fun onAdClick()

    fun onAdClose()

    fun onReward()

    fun onShowFailed()

    fun onJumpAd()
}
