package service

import com.galderio.translator.ad.entity.AdConfig
import com.galderio.translator.entity.TranslatorVipWrapper
import network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Ad show rules from the server (open flags, interval, daily cap, protect time).
 */
interface AdConfigService {
    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "/config/ad/space")
    suspend fun getAdSpaceConfig(): ApiResult<TranslatorVipWrapper<AdConfig>>
}
