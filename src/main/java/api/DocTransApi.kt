package api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.POST

import com.galderio.translator.entity.DocTransBean
import com.galderio.translator.entity.DocTransQueryBean
import com.galderio.translator.entity.DocUploadFileInfo
import com.galderio.translator.entity.TranslatorVipWrapper

import okhttp3.MultipartBody

/**
 * 文档翻译相关的网络接口。
 */
interface DocTransApi {

    /** 1. 上传文件（multipart/form-data）。 */
    @Headers(value = ["BaseUrlName:xdplt"])
    @Multipart
    @POST("file_trans/upload")
    suspend fun uploadFile(
        @Part part: MultipartBody.Part
    ): TranslatorVipWrapper<DocUploadFileInfo?>

    /** 2. 翻译文档（x-www-form-urlencoded）。 */
    @Headers(value = ["BaseUrlName:xdplt"])
    @POST("file_trans/translate")
    @FormUrlEncoded
    suspend fun translateFile(
        @FieldMap params: Map<String, String>
    ): TranslatorVipWrapper<DocTransBean?>

    /** 3. 查询翻译结果。 */
    @Headers(value = ["BaseUrlName:xdplt"])
    @GET(value = "file_trans/query")
    suspend fun queryTranslation(
        @Query("flowNumber") flowNumber: String
    ): TranslatorVipWrapper<DocTransQueryBean?>
}
