/*
 * Holds the ad configuration in memory, starting from a default AdConfig, and offers a Retrofit
 * service for it. Readers call getInterstitialOrDefault and parseTimeToMillis to turn config
 * fields into usable values, and fall back to the default config when a field is missing.
 * loadAdConfig runs a fetch step and then an asset-reading step on the IO dispatcher, one after
 * the other.
 */
package app.ad

import com.galderio.translator.ad.entity.AdConfig
import com.galderio.translator.ad.entity.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ServiceLocator
import service.AdConfigService

object AdConfigHolder {

    /**
     * The fallback source: getInterstitialOrDefault and AdHelper read its fields with !!, so they
     * must be non-null here, or those reads throw a NullPointerException.
     */
    val defaultConfig = AdConfig()
    var config: AdConfig = defaultConfig

    /**
     * Built through Retrofit on first access, not when the object loads.
     */
    val adService by lazy {
        return@lazy ServiceLocator.instance.retrofit.create(AdConfigService::class.java)
    }

    var configString: String? = null

    fun getInterstitialOrDefault(): InterstitialAd =
        if (config.interstitialAd != null)
            config.interstitialAd!!
        else {
            logDebug("miss interstitial ad config, use default")
            defaultConfig.interstitialAd!!
        }

    /**
     * 支持解析时间段格式为一个数字加时间单位（ms、s、min、h），不带单位时按秒处理
     * 以 100s 为例，"100s" 为 100 秒，"100min" 为 100 分钟，返回对应的毫秒数
     */
    fun parseTimeToMillis(timeStr: String?): Int {
        if (timeStr == null) return 0
        val gmt: Int = when {
            // This branch must come before the "s" branch, since "ms" also ends in "s". It returns
            // the number as is, without the final times 1000, so "250ms" gives 250.
            timeStr.endsWith("ms") -> return timeStr.removeSuffix("ms").toIntOrNull()
                ?: run {
                    logDebug("parse time failed ,time = $timeStr,is not Int")
                    return 0
                }

            timeStr.endsWith("s") -> timeStr.removeSuffix("s").toIntOrNull() ?: run {
                logDebug("parse time failed ,time = $timeStr,is not Int")
                return 0
            }

            // Example: "2min" yields 120, then 120000 after the final multiply. A non-number such
            // as "xmin" logs and returns 0.
            timeStr.endsWith("min") -> (timeStr.removeSuffix("min").toIntOrNull()
                ?: run {
                    logDebug("parse time failed ,time = $timeStr,is not Int")
                    return 0
                }).times(60)

            timeStr.endsWith("h") -> (timeStr.removeSuffix("h").toIntOrNull()
                ?: run {
                    logDebug("parse time failed ,time = $timeStr,is not Int")
                    return 0
                }).times(60 * 60)

            else -> {
                timeStr.toIntOrNull() ?: run {
                    logDebug("parse time failed ,time = $timeStr,is not Int")
                    0
                }
            }
        }
        return gmt * 1000
    }


    suspend fun loadAdConfig() {
        withContext(Dispatchers.IO) {
            FetchAdConfig.fetch()
        }
        // The second withContext starts only after the fetch block has finished.
        withContext(Dispatchers.IO) {
            ReadAdConfigAsset.read()
        }
    }

}
