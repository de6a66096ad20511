package ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Puts each cached full-screen video into the code id's pool, then hands the whole pool to the
 * callback (also on error, so a waiting caller goes on).
 */
class FullScreenVideoLoadListener(
    private val codeId: String,
    private val adPool: MutableList<TTFullScreenVideoAd>,
    private val callback: ((Any?) -> Unit)?
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        AdLog.log("loadInterstitial $codeId onError $code $message , poolSize=${adPool.size}")
        callback?.invoke(adPool)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        adPool.add(ad)
        AdLog.log("loadInterstitial $codeId onFullScreenVideoCached, poolSize=${adPool.size}")
        callback?.invoke(adPool)
    }
}
