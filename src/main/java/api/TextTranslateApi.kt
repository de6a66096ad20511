package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.galderio.translator.entity.LanguagesBean
import com.galderio.translator.entity.TextTranslatorListRequestBody
import com.galderio.translator.entity.TextTranslatorRequestBody
import com.galderio.translator.entity.TranslatorResultBean
import com.galderio.translator.entity.TranslatorWrapper

import response.ApiResult

/**
 * 文本翻译相关的网络接口。
 */
interface TextTranslateApi {

    /**
     * 查询可用语言列表。
     * @param target 目标语言代码
     */
    @GET(value = "/google/translate/languages")
    suspend fun getLanguages(@Query("target") target: String): ApiResult<TranslatorWrapper<LanguagesBean>>

    /**
     * 单条文本翻译。
     *
     * @param body 翻译请求体。
     */
    @POST("/google/translate/v2")
    suspend fun translateText(
        @Body body: TextTranslatorRequestBody
    ): ApiResult<TranslatorWrapper<TranslatorResultBean?>?>

    /**
     * 批量文本翻译。
     *
     * @param body 批量翻译请求体。
     */
    @POST("/google/translate/keys")
    suspend fun translateTextBatch(
        @Body body: TextTranslatorListRequestBody
    ): ApiResult<TranslatorWrapper<TranslatorResultBean?>?>
}
