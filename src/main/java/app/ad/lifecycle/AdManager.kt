/*
 * Sends the app's splash, reward video, full-screen video and price-compared ad requests to the
 * Pangle mediation SDK through the shared AdLoader pools. The reward and full-screen show methods
 * take a cached ad out of its pool first, and ask AdLoader to load one only when the pool for that
 * code id is empty. showBestAd instead reads a bid price from every cached ad and shows the
 * highest. Each show wraps the caller's AdListener in a nested adapter that forwards SDK events,
 * and several adapters report a reward on close. onRelease fills AppContext, starts the SDK and
 * registers the code ids the pools are keyed by.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import ads.AdConfig
import ads.AdDebugLog
import ads.AdLoader
import ads.AdLog
import ads.AdPrice
import ads.AppContext
import ads.ConditionChecker
import ads.EventListener
import ads.InitCallbackWrapper
import ads.RewardVideoCloseAction
import ads.RewardVideoShowAction
import ads.ShowAdAction
import ads.ShowInterstitialLambda
import ads.SplashAdLoader
import ads.SplashAdWrapper
import app.ad.AdConfigHolder
import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import app.camera.AppUtils
import app.prefs.PhonePrivacyInfoPrefs
import app.promotion.AdSlotProvider
import app.splash4.SplashActivity
import app.subscribe.ui.SingleProductBinder
import app.subscribe.ui.VipExitAction
import com.bytedance.pangle.Zeus
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import java.util.LinkedList
import org.json.JSONObject

// AdManager：聚合广告管理器
class AdManager : AdLifecycleBase() {
    // splash广告缓存链表
    val splashCache = LinkedList<CSJSplashAd>()

    // 开屏广告展示
    //  - 取出第一条广告并展示，不存在则回调失败
    override fun showSplashAd(
        context: Activity,
        container: ViewGroup,
        callback: AdListener) {
        // 取出第一条 splash
        val ad = splashCache.removeFirstOrNull()
        // An empty cache ends the call with onLoadFailed("-1", ...), and no splash load is started
        // here.
        if (ad == null) {
            callback.onLoadFailed("-1", "no cached splash ad")
            return
        }
        //  显示广告
        val globalCallback = SplashAdCallback(callback)
        // The listener is attached before showSplashView, so the first show event already reaches
        // SplashAdCallback through the wrapper.
        ad.setSplashAdListener(SplashAdWrapper(ad, globalCallback))
        ad.showSplashView(container)
    }

    // 激励广告展示
    //  - 优先使用缓存中的广告进行展示，缓存中无则加载后展示
    override fun showRewardVideoAd(context: Activity, callback: AdListener?) {
        // 封装广告回调
        val globalCallback = RewardVideoCallback(callback)

        // 加载器就绪时才展示
        if (AdLoader.isReady()) {
            // 展示回调
            val handler = RewardVideoShowAction(globalCallback, context)

            // 使用缓存的广告进行展示，如果空则请求一次广告
            val pool = AdLoader.rewardPool.getOrPut("103562131") { mutableListOf() }
            // The ad leaves the pool before it is shown, so a second call cannot reuse it. When
            // AdLoader is not ready, the callback gets onLoadFailed.
            val ad = pool.removeFirstOrNull() as TTRewardVideoAd?
            if (ad != null) {
                // A cached ad is shown at once through RewardVideoShowAction, with no load
                // request.
                handler.invoke(ad)
            } else {
                // On an empty pool the same show handler is handed to loadRewardVideoAd inside
                // VipExitAction, so whether anything shows depends on that load.
                val wrapper = VipExitAction(handler, 2)
                AdLoader.loadRewardVideoAd(context, "103562131", wrapper)
            }
        } else {
            callback?.onLoadFailed("-1", "ad loader not ready")
        }
    }

    // 插屏广告展示
    override fun showFullScreenVideoAd(context: Activity, callback: AdListener?) {
        // 封装广告回调
        val globalCallback = FullScreenAdCallback(callback)

        // 加载器就绪时才展示
        if (AdLoader.isReady()) {
            // 展示回调
            val handler = ShowInterstitialLambda(globalCallback, context)

            // 使用缓存的广告进行展示，如果空则请求一次广告
            val pool = AdLoader.interstitialPool.getOrPut("103562847") { mutableListOf() }
            // Same take-first rule as the reward path, keyed by the single interstitial code id;
            // the ad is out of the pool before it is shown.
            val ad = pool.removeFirstOrNull() as TTFullScreenVideoAd?
            if (ad != null) {
                handler.invoke(ad)
            } else {
                val wrapper = SingleProductBinder(handler)
                AdLoader.loadInterstitial(context, "103562847", wrapper)
            }
        }
    }

    // 聚合广告展示：从插屏和激励缓存中选出价格最高者
    override fun showBestAd(context: Activity, callback: AdListener?) {
        // 回调封装
        val globalCallback = InterstitialAdCallback(callback)

        // Holds both ad types as Any, because they share no common type here.
        val candidates = ArrayList<Any>()

        // 插屏广告实体
        val interstitialCache = AdLoader.interstitialPool.values.flatten()
        // A preload started here only helps later calls. This call goes on with whatever the other
        // pool holds, and if both pools are empty it falls straight to the fallback failure.
        if (interstitialCache.isEmpty()) {
            AdLoader.preloadInterstitial(context)
        }
        candidates.addAll(interstitialCache)

        // 激励广告实体
        val rewardCache = AdLoader.rewardPool.values.flatten()
        if (rewardCache.isEmpty()) {
            AdLoader.preloadRewardVideo(context)
        }
        candidates.addAll(rewardCache)

        // 选择价格最高者
        if (candidates.isNotEmpty()) {
            // 根据价格获取广告
            val bestAd = candidates.mapNotNull {
                var price: AdPrice? = null
                try {
                    // 获取广告类实例
                    val field = it.javaClass.getDeclaredField("a")
                    field.isAccessible = true
                    val realAd = field.get(it)
                    // 读取广告价格
                    val version = Zeus.getInstalledPluginVersion("com.byted.pangle")
                    AdDebugLog.logDebug("pangle plugin version = $version")
                    // Only these two installed plugin versions have a price reader. Any other
                    // version leaves price null, and the ad drops out of the comparison.
                    if (version == 6924) {
                        price = AdDebugLog.pickHighestBid(realAd) // 6924
                    }
                    if (version == 7011) {
                        price = AdDebugLog.pickBestBidAlt(realAd) // 7011
                    }
                } catch (ex : Throwable) {
                    AdDebugLog.logDebug("reflect error", Log.getStackTraceString(ex))
                    ex.printStackTrace()
                }
                // Ads without a price map to null and are removed by mapNotNull, so a cache of
                // unpriced ads ends in the fallback.
                if (price != null) {
                    Pair<AdPrice, Any>(price, it)
                } else {
                    null
                }
            }.maxByOrNull { it.first.price }

            AdLog.log("best ad = ${bestAd?.first}")

            // Example: an interstitial priced 30 and a reward video priced 50 give bestAd = (price
            // 50, reward ad). On a tie maxByOrNull keeps the first match, and interstitials are
            // listed first.
            if (bestAd != null) {
                // 选中广告展示
                val payload = bestAd.second
                // The code id comes from the price object, not from the pool key the ad was found
                // under.
                val bestCodeId = bestAd.first.codeId

                // 清理缓存
                AdLoader.interstitialPool[bestCodeId]?.remove(payload)
                // The payload is removed from whichever pool holds it under bestCodeId, so it
                // cannot be picked again. A pool without that key is left unchanged.
                AdLoader.rewardPool[bestCodeId]?.remove(payload)

                // 设置广告回调
                val action = ShowAdAction(globalCallback, context, bestCodeId)
                // These fields are set before the listener is attached, so they are in place when
                // the SDK starts calling back.
                globalCallback.ad = payload
                globalCallback.codeId = bestCodeId
                globalCallback.showCallback = action
                globalCallback.closeCallback = RewardVideoCloseAction(globalCallback, context, bestCodeId)

                // 显示插屏
                if (payload is TTFullScreenVideoAd) {
                    // One callback object serves both ad types; only the listener setter and the
                    // show call differ.
                    payload.setFullScreenVideoAdInteractionListener(globalCallback)
                    AdLog.log("showInterstitial $bestCodeId show start, poolSize=${AdLoader.interstitialPool[bestCodeId]?.size}")
                    payload.showFullScreenVideoAd(context)
                    return
                }
                // 显示激励
                if (payload is TTRewardVideoAd) {
                    payload.setRewardAdInteractionListener(globalCallback)
                    AdLog.log("showRewardVideoAd $bestCodeId show start, poolSize=${AdLoader.rewardPool[bestCodeId]?.size}")
                    payload.showRewardVideoAd(context)
                    return
                }
            }
        }
        // Reached when there are no candidates, when no ad has a price, or when the chosen payload
        // is neither ad type.
        callback?.onLoadFailed("-1", "fallback")
    }

    // 加载开屏广告
    override fun loadInterstitialAd(
        context: SplashActivity,
        callback: AdListenerAdapter?
    ) {
        // 封装广告回调
        val handler = SplashLoadListener(callback, this)

        // SDK 就绪则直接加载，否则加入待处理队列
        if (TTAdSdk.isSdkReady()) {
            // Loads the splash code id, with the timeout value 5000 passed through to AdLoader.
            AdLoader.loadSplash(context,"103562755", 5000, handler)
        } else {
            // Before the SDK is ready, the request is kept as a SplashAdLoader in
            // AdLoader.pendingTasks rather than dropped.
            val adLoader = SplashAdLoader(context, handler)
            AdLoader.pendingTasks.add(adLoader)
        }
    }

    // 保存 applicationContext 到 AppContext
    override fun onInit(context: Context) {
        // Stores the application context rather than the given one, so AppContext holds no
        // Activity.
        AppContext.context = context.applicationContext
    }

    // 广穿聚合广告 > init
    override fun onRelease(context: Context) {
        // 初始化广告配置类
        val config = AdConfig(
            "YOUR_PANGLE_APP_ID",
            AppUtils.getDeviceId(context, false),
            AdAvailabilityChecker(),
            AdConfigHolder.configString,
            EventReporter(),
            null,
            false,
            CustomController(context)
        )

        // 初始化广告 SDK
        val initCallback = SdkInitCallback()
        // AppContext gets the context and config before the lifecycle callbacks are registered and
        // before sdkContext() and publisherDid() are read below.
        AppContext.context = context.applicationContext
        AppContext.config = config

        // 注册 Activity 生命周期回调
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(AppContext.lifecycleCallbacks)

        val adConfig = TTAdConfig.Builder()
            .appId(config.adAppId)
            .useMediation(true)
            .debug(config.logEnable)

        val mediationConfig = MediationConfig.Builder()
            .setPublisherDid(AppContext.publisherDid())

        // 自定义本地配置
        val adConfigJson = config.adConfigJson
        // A missing or blank string skips the local config. A string that is not valid JSON is
        // ignored, so the SDK still starts without it.
        if (!adConfigJson.isNullOrBlank()) {
            try {
                mediationConfig.setCustomLocalConfig(JSONObject(adConfigJson))
            } catch (ex : Exception) {
                // 忽略无效配置
            }
        }

        adConfig.setMediationConfig(mediationConfig.build())
        // The custom controller is attached only when AdConfig holds one; here it is the
        // CustomController built above, which supplies the OAID.
        config.adPrivacyController?.let { adConfig.customController(it) }

        // Runs before TTAdSdk.init, and init runs before start, which reports through
        // SdkInitCallback.
        AdDebugLog.migratePangleMeta(AppContext.sdkContext())
        TTAdSdk.init(AppContext.sdkContext(), adConfig.build())
        TTAdSdk.start(InitCallbackWrapper(initCallback))

        val devOaid = config.adPrivacyController?.devOaid
        // AppContext.devOaid is overwritten only with a non-blank value, so an empty OAID from
        // prefs keeps the earlier value.
        if (!devOaid.isNullOrBlank()) {
            AppContext.devOaid = devOaid
        }

        // 注册 id
        AdLoader.rewardCodeIds.addAll(arrayOf(
            "103562131"
        ))

        // These ids match the pool keys used by the show methods above.
        AdLoader.interstitialCodeIds.addAll(arrayOf(
            "103562847"
        ))
    }

    // 激励广告回调封装
    class RewardVideoCallback(val callback: app.ad.listener.AdListener?) : ads.AdListener2() {
        override fun onAdShow() {
            super.onAdShow()
            this.callback?.onAdShow()
        }
        override fun onAdVideoBarClick() {
            super.onAdVideoBarClick()
            this.callback?.onAdClick()
        }
        /**
         * Each override calls super first, then forwards to the caller's listener. A null listener
         * turns every forward into a no-op.
         */
        override fun onAdClose() {
            super.onAdClose()
            this.callback?.onAdClose()
        }
        override fun onVideoError() {
            super.onVideoError()
            // A playback error reaches the caller as onShowFailed, not as a load failure.
            this.callback?.onShowFailed()
        }
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extra: Bundle?
        ) {
            super.onRewardArrived(isRewardValid, rewardType, extra)
            // A reward is forwarded whenever the SDK calls this, whatever isRewardValid holds.
            this.callback?.onReward()
        }
    }

    // 聚合展示回调封装
    class InterstitialAdCallback(val callback: app.ad.listener.AdListener?) : ads.AdListener2() {
        override fun onAdShow() {
            super.onAdShow()
            this.callback?.onAdShow()
        }
        override fun onAdVideoBarClick() {
            super.onAdVideoBarClick()
            this.callback?.onAdClick()
        }
        override fun onAdClose() {
            super.onAdClose()
            // adType comes from AdListener2. Only the value interstitialFull turns a close into a
            // reward; a reward video relies on onRewardArrived instead.
            if (this.adType == "interstitialFull") {
                this.callback?.onReward()
            }
            this.callback?.onAdClose()
        }
        override fun onVideoError() {
            super.onVideoError()
            this.callback?.onShowFailed()
        }
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extra: Bundle?
        ) {
            super.onRewardArrived(isRewardValid, rewardType, extra)
            this.callback?.onReward()
        }
    }

    // 插屏广告回调封装
    class FullScreenAdCallback (private val callback: app.ad.listener.AdListener?) : ads.AdListener2() {
        override fun onAdShow() {
            super.onAdShow()
            this.callback?.onAdShow()
        }
        override fun onAdVideoBarClick() {
            super.onAdVideoBarClick()
            this.callback?.onAdClick()
        }
        override fun onAdClose() {
            super.onAdClose()
            this.callback?.onReward() // 关闭时同时回调奖励
            this.callback?.onAdClose()
        }
        override fun onVideoError() {
            super.onVideoError()
            this.callback?.onShowFailed()
        }
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extra: Bundle?
        ) {
            super.onRewardArrived(isRewardValid, rewardType, extra)
            this.callback?.onReward()
        }
    }

    // splash 回调封装
    class SplashAdCallback(private val callback: app.ad.listener.AdListener?) : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            this.callback?.onAdShow()
        }
        override fun onSplashAdClick(ad: CSJSplashAd?) {
            this.callback?.onAdClick()
        }
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            // Every close, whatever closeType is, reports a reward before the close.
            this.callback?.onReward()
            this.callback?.onAdClose()
        }
    }

    // 广告通用能力检查器
    internal class AdAvailabilityChecker : ConditionChecker {
        override fun check(): Boolean {
            // True only when a slot exists and its type is 1; a null slot gives false.
            return AdSlotProvider.getSlot()?.type == 1
        }
    }

    // 提供 OAID 的自定义控制器
    internal class CustomController(private val context: Context) : TTCustomController() {
        override fun getDevOaid(): String? {
            // Reads the OAID from the privacy prefs on each call, using the context given at
            // construction.
            return PhonePrivacyInfoPrefs.getOaid(this.context)
        }
    }

    // 广穿聚合广告 > init 结果回调
    class SdkInitCallback : TTAdSdk.Callback {
        override fun success() {}
        override fun fail(code: Int, msg: String?) {}
    }

    // 广穿聚合广告 > 事件上报
    internal class EventReporter : EventListener {
        override fun onEvent(eventKey: String, map: Map<String, Any>?) {}
    }
}
