/*
 * Asks the ad service held in AdConfigHolder for the ad space configuration. AdConfigHolder.config
 * is replaced only when both the call and the returned result report success. Every other outcome
 * is only logged, and the stored config stays as it was.
 */
package app.ad

import network.ApiResult

object FetchAdConfig {
    suspend fun fetch() {

        val adService = AdConfigHolder.adService
        val adConfResult = adService.getAdSpaceConfig()
        if (adConfResult is ApiResult.Success) {
            val adConf = adConfResult.value
            if (adConf.isSuccessful) {
                AdConfigHolder.config = adConf.result
                logDebug("获取广告配置成功 ret => ${AdConfigHolder.config}", "FJ")
            } else {
                logDebug("获取广告配置失败 ret => ${adConf.ret}", "FJ")
            }
        } else {
            if (adConfResult is ApiResult.Failure.Exception) {
                logDebug("获取广告配置失败 异常信息为 => ${adConfResult.value}", "FJ")
            }
            if (adConfResult is ApiResult.Failure.ServerException) {
                logDebug("获取广告配置失败 服务器异常为 => ${adConfResult.value}", "FJ")
            }
        }

    }
}
