/*
 * Collects cached reward video ads into a pool and passes the whole pool to a callback after each
 * cache or error. One constructor starts from pool items: it keeps the items as callback, puts one
 * retry listener per item into adPool, and collects each item's sub-record value into tag. The
 * other constructor takes the tag, pool and callback directly.
 */
package app.rewardad

import ads.AdLog
import app.phonelogin.PoolItem
import app.subscribe.ui.VipExitAction
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class RewardVideoLoadCallback : TTAdNative.RewardVideoAdListener {
    /**
     * Invoked with adPool after onError and after the cached callback with an ad. When it is null,
     * nothing is called.
     */
    @JvmField
    val callback: Any?
    @JvmField
    val tag: Serializable
    @JvmField
    val adPool: MutableList<Any?>

    constructor(items: List<*>) {
        this.callback = items
        this.adPool = ArrayList(items.size)
        val records = ArrayList<Any?>(items.size)
        this.tag = records

        for (index in items.indices) {
            val adInfo = (items[index] as PoolItem).adInfo
            adPool.add(RetryClickListener(adInfo.ads as List<*>))
            val subRecord = (items[index] as PoolItem).subRecord
            records.add(subRecord.value)
        }
    }

    constructor(tag: String, adPool: MutableList<Any?>, callback: VipExitAction?) {
        this.tag = tag
        this.adPool = adPool
        this.callback = callback
    }

    override fun onError(code: Int, message: String?) {
        AdLog.log("loadRewardVideoAd " + this.tag + " onError " + code + " " + message + " , poolSize=" + this.adPool.size)
        (callback as Function1<MutableList<Any?>, Any?>?)?.invoke(this.adPool)
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        // Each cached ad adds one entry, so the logged poolSize counts these ads plus any
        // listeners added by the item constructor.
        this.adPool.add(ad)
        AdLog.log("loadRewardVideoAd " + this.tag + " onRewardVideoCached, poolSize=" + this.adPool.size)
        (callback as Function1<MutableList<Any?>, Any?>?)?.invoke(this.adPool)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
    }

    override fun onRewardVideoCached() {
    }
}
