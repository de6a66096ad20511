/*
 * Declares Retrofit suspend endpoints for the ad-space and contact-us configs, both wrapped in
 * ApiResult and TranslatorVipWrapper, plus a raw file download.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url
import response.ApiResult

import com.galderio.translator.ad.entity.AdConfig
import com.galderio.translator.entity.ContactUsInfoBean
import com.galderio.translator.entity.TranslatorVipWrapper

import okhttp3.ResponseBody

interface AppApi {

    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "/config/ad/space")
    suspend fun getAdSpaceConfig(): ApiResult<TranslatorVipWrapper<AdConfig?>?>

    @Streaming()
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "/contact_us/info")
    suspend fun getContactUsInfo(): ApiResult<TranslatorVipWrapper<ContactUsInfoBean?>>
}
