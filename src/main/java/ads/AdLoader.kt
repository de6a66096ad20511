/*
 * Keeps per-code-id pools of loaded reward and full-screen video ads and sends load requests to
 * the TTAdSdk ad manager. The preload methods walk the registered code id sets and request only
 * for code ids whose pool list is empty. Each pool list is handed to the load listener together
 * with an optional callback. Every load method first checks isReady, and every slot carries the
 * JSON extra from buildExtraJson. showInterstitialIfReady takes ads from interstitialPool and
 * falls back to a preload when no ad is queued.
 */
package ads

import android.app.Activity
import app.rewardad.RewardVideoLoadCallback
import app.subscribe.ui.SingleProductBinder
import app.subscribe.ui.VipExitAction
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.util.UUID
import kotlin.random.Random
import org.json.JSONObject
import util.AppUtils

object AdLoader {

    /**
     * Tasks waiting for SDK start; InitCallbackWrapper runs them in order and clears the list on
     * both success and failure.
     */
    val pendingTasks = ArrayList<() -> Unit>()
    /**
     * Code ids walked by preloadRewardVideo; the linked set drops duplicates and keeps insertion
     * order.
     */
    val rewardCodeIds = LinkedHashSet<String>()
    val interstitialCodeIds = LinkedHashSet<String>()
    /**
     * Loaded full-screen ads by code id; a list is created on first use, passed to the load
     * listener, and read from the front by showInterstitialIfReady.
     */
    val interstitialPool = LinkedHashMap<String, MutableList<TTFullScreenVideoAd>>()
    val rewardPool = LinkedHashMap<String, MutableList<TTRewardVideoAd>>()

    fun preloadRewardVideo(activity: Activity) {
        if (!isReady()) return
        rewardCodeIds.forEach { codeId ->
            val cache = rewardPool.getOrPut(codeId) { mutableListOf() }
            // A code id whose list already holds an ad is skipped, so with id A holding one ad and
            // id B empty, only B is requested.
            if (cache.size >= 1) {
                AdLog.log("loadRewardVideoAd $codeId poolSize=${cache.size} >= countEachCodeId=1, ignore.")
                return@forEach
            }
            AdLog.log("loadRewardVideoAd $codeId load start.")
            val slot = buildAdSlot(codeId)
            TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, RewardVideoLoadCallback(codeId, cache as MutableList<Any?>, null))
        }
    }

    fun showInterstitialIfReady(activity: Activity) {
        // Picks the first code id, in pool insertion order, that has an ad, and removes that ad so
        // it is shown only once.
        val entry = interstitialPool.entries.firstOrNull { it.value.isNotEmpty() }
        val ad = entry?.value?.removeFirstOrNull() ?: run {
            // With nothing queued no ad is shown; a preload starts so a later call can succeed.
            preloadInterstitial(activity)
            return
        }
        val codeId = entry.key
        val listener = AdListener2()
        AdListener2.bind(listener, ad, codeId, RewardMediationListener(activity, codeId, 0))
        ad.setFullScreenVideoAdInteractionListener(listener)
        // poolSize is read after the removal, so it counts the ads left.
        AdLog.log("showInterstitialIfReady $codeId show start, poolSize=${interstitialPool[codeId]?.size}")
        ad.showFullScreenVideoAd(activity)
    }

    fun preloadInterstitial(activity: Activity) {
        if (!isReady()) return
        interstitialCodeIds.forEach { codeId ->
            val cache = interstitialPool.getOrPut(codeId) { mutableListOf() }
            if (cache.size >= 1) {
                AdLog.log("loadInterstitial $codeId poolSize=${cache.size} >= countEachCodeId=1, ignore")
                return@forEach
            }
            AdLog.log("loadInterstitial $codeId load start.")
            val slot = buildAdSlot(codeId)
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, FullScreenVideoLoadListener(codeId, cache, null))
        }
    }

    fun loadSplash(
        activity: Activity,
        codeId: String,
        timeoutMs: Int,
        callback: TTAdNative.CSJSplashAdListener
    ) {
        // Returns without calling callback when the SDK is not ready.
        if (!isReady()) return
        AdLog.log("loadSplash $codeId load start.")
        // The requested image size is the full screen in pixels.
        val screen = activity.resources.displayMetrics
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(screen.widthPixels, screen.heightPixels)
            .setUserID(AppContext.userId())
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashShakeButton(true)
                    .setExtraObject("gromoreExtra", buildExtraJson(codeId))
                    .build()
            )
            .build()
        // timeoutMs goes to the SDK unchanged, and callback is reached through
        // SplashAdListenerProxy.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, SplashAdListenerProxy(callback, codeId), timeoutMs)
    }

    fun loadRewardVideoAd(
        activity: Activity,
        codeId: String,
        onClicked: VipExitAction?
    ) {
        // When not ready the callback still runs, with an empty list, so the caller is not left
        // waiting.
        if (!isReady()) { onClicked?.invoke(ArrayList<Any?>()); return }
        val cache = rewardPool.getOrPut(codeId) { mutableListOf() }
        // A cached ad answers at once with the pool list itself and sends no new request.
        if (cache.isNotEmpty()) {
            AdLog.log("loadRewardVideoAd $codeId poolSize=${cache.size}, ignore")
            onClicked?.invoke(cache)
            return
        }
        AdLog.log("loadRewardVideoAd $codeId load start.")
        val slot = buildAdSlot(codeId)
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadRewardVideoAd(slot, RewardVideoLoadCallback(codeId, cache as MutableList<Any?>, onClicked))
    }

    fun loadInterstitial(activity: Activity, codeId: String, onClicked: SingleProductBinder?) {
        // Same flow as loadRewardVideoAd, against interstitialPool.
        if (!isReady()) { onClicked?.invoke(ArrayList<Any?>()); return }
        val cache = interstitialPool.getOrPut(codeId) { mutableListOf() }
        if (cache.isNotEmpty()) {
            AdLog.log("loadInterstitial $codeId poolSize=${cache.size}, ignore")
            onClicked?.invoke(cache)
            return
        }
        AdLog.log("loadInterstitial $codeId load start.")
        val slot = buildAdSlot(codeId)
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(slot, FullScreenVideoLoadListener(codeId, cache, onClicked))
    }

    /**
     * Needs both privacy acceptance and SDK readiness; the load methods return early otherwise.
     */
    fun isReady(): Boolean = AppContext.isPrivacyAccepted() && TTAdSdk.isSdkReady()

    /**
     * False for a null, finishing or destroyed activity.
     */
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun buildAdSlot(codeId: String): AdSlot =
        AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setUserID(AppContext.userId())
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("gromoreExtra", buildExtraJson(codeId))
                    .build()
            )
            .build()

    fun buildExtraJson(codeId: String): String {
        // Each call makes a new tid: hashing a random UUID, the time, codeId and a random int
        // keeps two calls for the same codeId in the same millisecond distinct.
        val ts = System.currentTimeMillis().toString()
        val token = AppUtils.md5(UUID.randomUUID().toString() + ts + codeId + Random.nextInt())
        val ctx = AppContext.context()
        val json = JSONObject()
        try {
            json.put("pid", codeId)
            json.put("userId", AppContext.userId())
            json.put("app_sign", AdDebugLog.getSignatureMd5(ctx))
            json.put("ts", ts)
            json.put("tid", token)
            json.put("pkg", ctx.packageName)
            // The app version code is read once and cached
            if (AppUtils.cachedVersionCode == null) {
                // A failed lookup stores an empty string, which is non-null, so the lookup is not
                // retried.
                AppUtils.cachedVersionCode = try {
                    val pm = ctx.packageManager
                    val info = pm.getPackageInfo(ctx.packageName, 0)
                    @Suppress("DEPRECATION")
                    val code = info.versionCode.toLong()
                    code.toString()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ""
                }
            }
            json.put("appV", AppUtils.cachedVersionCode ?: "")
            // sdkV is empty when getAdManager returns null.
            json.put("sdkV", TTAdSdk.getAdManager()?.sdkVersion ?: "")
        } catch (e: Exception) {
        }
        // An exception while filling the object is caught, and the keys put before it are still
        // returned.
        return json.toString()
    }
}
