/*
 * Gates and dispatches ads. Each show or load call first requires initialized; shows not marked
 * server-driven then ask isAdAllowed, which checks VIP status, a protection period after first
 * run, per-type open flags from AdConfigHolder, a minimum interval and a daily cap. The only
 * provider listed is Pangle, taken from AdProviderRegistry. For reward, popup and result ads,
 * countShows wraps the listener so that a real show writes the last show time and the day's count
 * into AdInterstitialPrefs, the same keys isAdAllowed reads next time. The object also carries
 * Gson and index-check helpers and ignores native video callbacks.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.ViewGroup
import app.ad.listener.AdListener
import app.ad.listener.AdListenerAdapter
import app.ad.lifecycle.AdProvider
import app.ad.type.AdProviderType
import app.ad.type.AdType
import app.camera.SubscriptionManager
import app.prefs.AdInterstitialPrefs
import app.prefs.AppConfigPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import app.splash4.SplashActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Calendar

fun logDebug(msg: String, tag: String = "FJ") {
}

object AdHelper : NativeExpressMediaListener {
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * While false, showSplashAd, loadSplashAd and showAd report error "-1" to the listener and do
     * nothing else.
     */
    var initialized = false

    var initCallback: (() -> Unit)? = null

    /**
     * A null database is a no-op, and any exception from close is swallowed.
     */
    fun closeQuietly(database: SQLiteDatabase?) {
        if (database != null) {
            try {
                database.close()
            } catch (e: Exception) {
                // 关闭失败时忽略
            }
        }
    }

    /**
     * 返回数据库文件的可读字节数，读取失败时返回 0
     */
    fun getDatabaseFileSize(database: SQLiteDatabase?): Int {
        var stream: FileInputStream? = null
        return try {
            // A null database throws inside the try through !!, so it also yields 0; the finally
            // block closes the stream on every path.
            stream = FileInputStream(File(database!!.path))
            stream.available()
        } catch (e: Exception) {
            0
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                // 关闭失败时忽略
            }
        }
    }

    fun fromJson(clazz: Class<*>, json: String?): Any? {
        // For generic types, pass a TypeToken to the other overload, since a plain Class carries
        // no type arguments.
        return Gson().fromJson<Any>(json, TypeToken.get(clazz).type)
    }

    fun fromJson(json: String?, token: TypeToken<*>): Any? {
        val type: Type = token.type
        return Gson().fromJson<Any>(json, type)
    }

    fun toJson(obj: Any?): String {
        return Gson().toJson(obj)
    }

    /**
     * Valid when 0 <= index < size. Example: index 5 with size 5 fails with "index (5) must be
     * less than size (5)", and index -1 fails with "must not be negative". A negative size with a
     * non-negative index raises IllegalArgumentException instead.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            message = "%s (%s) must be less than size (%s)".format("index", index, size)
        } else {
            message = "%s (%s) must not be negative".format("index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The valid range is 0 <= start <= end <= size. Example: start 3, end 2, size 5 gives "end
        // index (2) must not be less than start index (3)"; start 6 with size 5 gives "start index
        // (6) must not be greater than size (5)".
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        "end index (%s) must not be less than start index (%s)".format(end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
            )
        }
    }

    /**
     * Builds the message only. It throws itself only for a negative size when the index is not
     * negative.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return "%s (%s) must not be negative".format(desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return "%s (%s) must not be greater than size (%s)".format(desc, index, size)
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index may equal size, as a position after the last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun showSplashAd(activity: Activity, container: ViewGroup, listener: AdListenerAdapter) {
        if (!initialized) {
            listener.onAdError("-1", "Did you forget init library?")
            return
        }
        val adType = AdType.SPLASH
        // Splash shows are gated by isAdAllowed, so a VIP user or a closed splash config gets
        // onAdSkipped.
        if (!isAdAllowed(adType)) {
            listener.onAdSkipped()
            return
        }
        val availableProviders: List<AdProviderType> = listOf(AdProviderType.TYPE_PANGLE)
        // The list holds one entry, so index 0 is always TYPE_PANGLE.
        val provider = AdProviderRegistry.getProvider(availableProviders[0])
        provider.showSplashAd(activity, container, listener)
    }

    fun loadSplashAd(activity: SplashActivity, listener: AdListenerAdapter) {

        if (!initialized) {
            listener.onAdError("-1", "Did you forget init library?")
            return
        }
        val adType = AdType.SPLASH
        val availableProviders: List<AdProviderType> = listOf(AdProviderType.TYPE_PANGLE)
        val provider = AdProviderRegistry.getProvider(availableProviders[0])
        // Loading does not consult isAdAllowed; the gate applies at showSplashAd.
        provider.loadSplashAd(activity, listener)
    }

    fun showAd(
        activity: Activity,
        adType: AdType,
        listener: AdListenerAdapter?,
        isServer: Boolean
    ) {

        if (!initialized) {
            listener?.onAdError("-1", "Did you forget init library?")
            return
        }
        // isServer bypasses every isAdAllowed check, including VIP and the daily cap; only
        // initialization is still required.
        if (!isServer && !isAdAllowed(adType)) {
            listener?.onAdSkipped()
            return
        }
        val availableProviders: List<AdProviderType> = listOf(AdProviderType.TYPE_PANGLE)
        val provider: AdProvider = AdProviderRegistry.getProvider(availableProviders[0])
        // The wrapped listener shadows the parameter from here on, so for reward, popup and result
        // types the provider calls receive the counting listener.
        val listener = countShows(adType, listener)
        when (adType) {
            AdType.POPUP -> provider.showPopupAd(activity, listener)

            AdType.RESULT -> provider.showResultAd(activity, listener)
            AdType.REWARD -> provider.showRewardAd(activity, listener)
            AdType.BEST_AD -> provider.showBestAd(activity, listener)
            // INTERACTION takes the popup path, but countShows does not count it, and in
            // isAdAllowed it meets only the VIP and protect-time checks.
            AdType.INTERACTION -> provider.showPopupAd(activity, listener)
            else -> logDebug("showAdInternal get unknown adType = $adType")
        }
    }

    fun isAdAllowed(adType: AdType): Boolean {
        if (SubscriptionManager.isVip()) {
            logDebug("user is vip")
            return false
        }
        // Example: protectTime "1h" gives 3,600,000 ms, so a first run 30 minutes ago blocks ads.
        // A missing first-run time reads as 0, so the difference is the whole epoch time and the
        // check passes.
        val protectTime: Int = AdConfigHolder.parseTimeToMillis(AdConfigHolder.config.protectTime)
        if (protectTime > 0) {
            val firstRunTime: Long =
                AppConfigPrefs.instance.getPreferences().getLong("qqfyg_key_app_first_run_time", 0L)
            if (System.currentTimeMillis() - firstRunTime <= protectTime) {
                logDebug("user in protect time")
                return false
            }
        }
        when (adType) {
            AdType.SPLASH -> {
                if (AdConfigHolder.config.splashAd == null) {
                    logDebug("miss splashAd ad config, use default")
                }
                // If splashAd exists but its isOpen is null, the default's isOpen is used as well.
                val isOpen: Boolean = AdConfigHolder.config.splashAd?.isOpen
                    ?: AdConfigHolder.defaultConfig.splashAd!!.isOpen!!
                if (!isOpen) {
                    logDebug("adType = $adType isOpen = false")
                    return false
                }
            }

            // These three types share one last-show time and one daily count. A popup shown now
            // therefore delays a reward ad by the same interval and counts toward the same cap.
            AdType.REWARD, AdType.POPUP, AdType.RESULT -> {
                val isOpen: Boolean = AdConfigHolder.getInterstitialOrDefault().isOpen
                    ?: AdConfigHolder.defaultConfig.interstitialAd!!.isOpen!!
                if (!isOpen) {
                    logDebug("adType = $adType isOpen = false")
                    return false
                }
                val adInterval: Int =
                    AdConfigHolder.getInterstitialOrDefault().adInterval?.let { AdConfigHolder.parseTimeToMillis(it) }
                        ?: AdConfigHolder.parseTimeToMillis(
                            AdConfigHolder.defaultConfig.interstitialAd!!.adInterval!!
                        )
                // Example: interval "30s" gives 30000, so a show stored at T blocks these types
                // until T+30000. With no stored time, -1 plus the interval lies far in the past
                // and the check passes.
                if (System.currentTimeMillis() < (AdInterstitialPrefs.instance.getPreferences().getLong(
                        "qqfyg_key_last_show_time",
                        -1L
                    ) + adInterval)
                ) {
                    logDebug("adType = $adType isInShowTime = false")
                    return false
                }
                val numberPerDay: Int = AdConfigHolder.getInterstitialOrDefault().numberPerDay
                    ?: AdConfigHolder.defaultConfig.interstitialAd!!.numberPerDay!!
                // 上次展示不在今天时，当天的展示次数清零
                val currentTime = System.currentTimeMillis()
                val lastShowTime: Long =
                    AdInterstitialPrefs.instance.getPreferences().getLong("qqfyg_key_last_show_time", -1L)
                // A stored -1 falls on the epoch day, so the count resets.
                val todayShowTimes: Int =
                    if (sameDay(currentTime, lastShowTime)) {
                        AdInterstitialPrefs.instance.getPreferences().getInt("qqfyg_key_show_count", 0)
                    } else {
                        // Checking has a side effect here: the count is reset to 0 in prefs on a
                        // new day. countShows adds each show.
                        AdInterstitialPrefs.instance.getPreferences().edit().putInt("qqfyg_key_show_count", 0).apply()
                        0
                    }
                // Example: with numberPerDay 3 and a stored count of 3 for today, further shows
                // are blocked until the day changes.
                if (todayShowTimes >= numberPerDay) {
                    logDebug("adType = $adType isShowTimesOver = true")
                    return false
                }
            }

            else -> {
            }
        }
        return true
    }

    /** Days are compared by local-calendar year, month and day in the default time zone. */
    private fun sameDay(a: Long, b: Long): Boolean {
        // Two separate Calendar instances are needed because each one is set to its own time.
        val first = Calendar.getInstance().apply { timeInMillis = a }
        val second = Calendar.getInstance().apply { timeInMillis = b }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
                && first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * A shown ad of a type under the interval and daily cap stores its time and the day's count.
     */
    private fun countShows(adType: AdType, listener: AdListener?): AdListener? = when (adType) {
        // A null listener is replaced with an AdListenerAdapter, so shows are still recorded.
        // Every other callback is forwarded to base by delegation.
        AdType.REWARD, AdType.POPUP, AdType.RESULT -> {
            val base = listener ?: AdListenerAdapter(adType)
            object : AdListener by base {
                override fun onAdShow() {
                    val prefs = AdInterstitialPrefs.instance.getPreferences()
                    val now = System.currentTimeMillis()
                    // Recording happens only when the provider reports onAdShow. If the last show
                    // fell on an earlier day, the count restarts at 1, matching the reset in
                    // isAdAllowed. The prefs are written before base.onAdShow runs.
                    val count = if (sameDay(now, prefs.getLong("qqfyg_key_last_show_time", -1L))) {
                        prefs.getInt("qqfyg_key_show_count", 0) + 1
                    } else 1
                    prefs.edit().putLong("qqfyg_key_last_show_time", now)
                        .putInt("qqfyg_key_show_count", count).apply()
                    base.onAdShow()
                }
            }
        }

        else -> listener
    }

    /**
     * These NativeExpressMediaListener callbacks take no action.
     */
    override fun onVideoInit(adView: NativeExpressADView?) {

    }

    override fun onVideoLoading(adView: NativeExpressADView?) {

    }

    override fun onVideoReady(adView: NativeExpressADView?, duration: Long) {

    }

    override fun onVideoStart(adView: NativeExpressADView?) {

    }

    override fun onVideoPause(adView: NativeExpressADView?) {

    }

    override fun onVideoComplete(adView: NativeExpressADView?) {

    }

    override fun onVideoError(adView: NativeExpressADView?, error: AdError?) {

    }

    override fun onVideoPageOpen(adView: NativeExpressADView?) {

    }

    override fun onVideoPageClose(adView: NativeExpressADView?) {

    }

    override fun onVideoCached(adView: NativeExpressADView?) {

    }
}
