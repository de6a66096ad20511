/*
 * Reports ad show, close and click events in two ways: a JSON record posted asynchronously to the
 * report server, and a named event with adType and eCPM passed to the app's event listener. Every
 * public method funnels through report, which gathers eCPM, mediation ids and device and app
 * details into one record. Version code, version name and operator code are read once and then
 * cached, in ServiceLocator or in opcode.
 */
package ads

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.ads.config.ServiceLocator
import app.network.BaseUrls
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Locale

object AdReporter {

    /**
     * Built on first use by HttpClientFactory2 and shared by every report.
     */
    val httpClient by lazy(HttpClientFactory2)

    fun reportShown(ecpmInfo: MediationAdEcpmInfo?) {
        report("sh_succeed", ecpmInfo)
        val ecpg = ecpmInfo?.ecpm?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The SDK eCPM is in fen, so dividing by 100 gives yuan: "1234" becomes 12.34, and a null
        // or unparseable value becomes 0.
        val destEcpg = ecpg.divide(BigDecimal("100"))
        AppContext.services().eventListener?.onEvent("ad_show", mapOf("adType" to (ecpmInfo?.ritType ?: ""), "ecpm" to destEcpg.toPlainString()))
    }

    fun reportClosed(ecpmInfo: MediationAdEcpmInfo?) {
        report("onclosed", ecpmInfo)
        val ecpg = ecpmInfo?.ecpm?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val destEcpg = ecpg.divide(BigDecimal("100"))
        AppContext.services().eventListener?.onEvent("ad_close", mapOf("adType" to (ecpmInfo?.ritType?:""), "ecpm" to destEcpg.toPlainString()))
    }

    fun reportClick(ecpmInfo: MediationAdEcpmInfo?) {
        report("onclick", ecpmInfo)
        val ecpg = ecpmInfo?.ecpm?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val destEcpg = ecpg.divide(BigDecimal("100"))
        AppContext.services().eventListener?.onEvent("ad_click", mapOf("adType" to (ecpmInfo?.ritType?:""), "ecpm" to destEcpg.toPlainString()))
    }

    var opcode: String? = null
    private fun report(state: String, ecpmInfo: MediationAdEcpmInfo?) {
        val outerObj = mutableMapOf<String, Any>()
        val obj = mutableMapOf<String, Any?>()
        obj["st"] = state
        val ecpg = ecpmInfo?.ecpm?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // 分转元，再除以1000
        val destEcpg = ecpg.divide(BigDecimal("100")).divide(BigDecimal("1000"))
        val str = destEcpg.toPlainString()
        obj["rvn"] = str
        // Sends the value together with the ServiceLocator.md5 result for the same string.
        obj["rvnM"] = ServiceLocator.md5(str)
        obj["bid"] = true
        obj["dup"] = 0
        var tid = ""
        var aid = ""
        try {
            // The gromoreExtra string is parsed as JSON for tid and pid; a missing entry parses as
            // an empty object, and any parse failure leaves both ids empty.
            ecpmInfo?.customData?.let {
                JSONObject(it["gromoreExtra"] as? String ?: "{}").also {
                    tid = it.optString("tid") ?: ""
                    aid = it.optString("pid") ?: ""
                }
            }
        }catch (ignore: Throwable) {

        }

        obj["aid"] = aid
        obj["tid"] = tid
        obj["subPlat"] = ecpmInfo?.sdkName ?: ""
        // Falls back to "0" when there is no eCPM info or no slot id.
        obj["subAid"] = ecpmInfo?.slotId ?: "0"

        outerObj["content"] = obj
        outerObj["key"] = "ad"
        // 读取包名
        val appContext = AppContext.context()
        val pkName = appContext.packageName
        val userId = AppContext.userId()
        outerObj["tk"] = userId
        outerObj["userid"] = userId
        val oaid = AppContext.oaid
        outerObj["oaid"] = oaid ?: ""
        // 读取分辨率
        val dpM = appContext.resources.displayMetrics
        outerObj["w"] = dpM.widthPixels
        outerObj["h"] = dpM.heightPixels
        outerObj["dpi"] = dpM.densityDpi
        outerObj["model"] = Build.MODEL
        outerObj["manu"] = Build.MANUFACTURER
        outerObj["brand"] = Build.BRAND
        outerObj["sysv"] = Build.VERSION.SDK_INT
        outerObj["app"] = pkName
        // 读取版本号
        var appv: String? = null
        // A failed lookup caches an empty string, which is not null, so it is not retried on later
        // reports.
        if(ServiceLocator.cachedCode == null) {
            try {
                ServiceLocator.cachedCode = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode.toString() // 获取版本号
            }catch (t: Throwable) {
                t.printStackTrace()
                ServiceLocator.cachedCode = ""
            }
            appv = ServiceLocator.cachedCode
        }else {
            appv = ServiceLocator.cachedCode
        }
        outerObj["appv"] = appv ?: ""
        var appvn: String? = null
        if(ServiceLocator.cachedName == null) {
            try {
                ServiceLocator.cachedName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName // 获取版本名称
            }catch (t: Throwable) {
                t.printStackTrace()
                ServiceLocator.cachedName = ""
            }
            appvn = ServiceLocator.cachedName
        }else {
            appvn = ServiceLocator.cachedName
        }
        outerObj["appvn"] = appvn ?: ""
        outerObj["lang"] = Locale.getDefault().language
        outerObj["locale"] = Locale.getDefault().country
        outerObj["plat"] = "a"
        // Read once per process; an empty operator code from a failure is cached the same way and
        // not retried.
        if(opcode == null) {
            opcode = try {
                val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                tm?.networkOperator ?: ""
            }catch (ignore: Throwable) {
                ""
            }
        }
        outerObj["opcode"] = opcode ?: ""
        outerObj["anid"] = AppContext.anid()
        outerObj["occur_t"] = System.currentTimeMillis()
        // The server receives a single-element JSON array wrapping the record.
        val json = JSONArray(listOf(outerObj)).toString()

        AdLog.log("report $state , $json")
        val request = Request.Builder()
            .url(BaseUrls.urlFor("report") + "evt/")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .header("Content-Encoding", "identity")
            .header("Accept-Encoding", "identity")
            .build()

        // Sent asynchronously; ReportCallback receives the outcome tagged with the state name, and
        // the calling method returns without waiting for it.
        httpClient.newCall(request).enqueue(ReportCallback(state))
    }
}
