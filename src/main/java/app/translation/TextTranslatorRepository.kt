/*
 * Translates text through a lazily created API service and reports each outcome through callbacks
 * instead of returning it. Each method builds a request body from its params, awaits the service
 * call, then turns the ApiResult into a call to onSuccess or onError with a code and a message.
 * The single-text and batch methods share one cached service field, so whichever runs first
 * creates it for both. Errors that carry no code of their own are reported as -1.
 */
package app.translation

import api.TextTranslateApi
import com.galderio.translator.entity.TextTranslatorBean
import com.galderio.translator.entity.TextTranslatorListBean
import com.galderio.translator.entity.TextTranslatorListRequestBody
import com.galderio.translator.entity.TextTranslatorListRequestParams
import com.galderio.translator.entity.TextTranslatorRequestBody
import com.galderio.translator.entity.TextTranslatorRequestParams
import constants.Strings
import exception.ApiException
import app.network.RetrofitClient
import response.ApiResult

class TextTranslatorRepository {
    /**
     * Shared by both methods and publicly settable, so a service assigned before the first call is
     * kept and the lazy creation below is skipped.
     */
    var translatorService: TextTranslateApi? = null

    suspend fun translate(
        params: TextTranslatorRequestParams,
        onSuccess: (TextTranslatorBean) -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        // The API service is created on first use.
        if (translatorService == null) {
            translatorService = RetrofitClient.getInstance().getRetrofit().create(TextTranslateApi::class.java)
        }
        // The let block runs only when the service is present; otherwise response is null and the
        // null branch reports UNKNOWN.
        val response = translatorService?.let {
            val query = TextTranslatorRequestBody(
                sourceCode = params.sourceCode,
                targetCode = params.targetCode,
                content = params.content
            )
            it.translateText(query)
        }
        when (response) {
            is ApiResult.Success -> {
                // A success with no result is still reported as an error with code -1, the same as
                // an empty translation list.
                val data = response.value?.result
                if (data == null) {
                    onError(-1, Strings.NET_EXCEPTION)
                } else {
                    val translations = data.translations
                    if (translations.isNotEmpty()) {
                        // Only the first translation is passed on, paired with the original
                        // content, so for content "hola" the bean holds the translated text and
                        // "hola".
                        val firstTranslation = translations.first().translatedText
                        onSuccess(
                            TextTranslatorBean(firstTranslation, params.content)
                        )
                    } else {
                        onError(-1, Strings.NET_EXCEPTION)
                    }
                }
            }
            is ApiResult.Failure -> {
                // For a network failure, an ApiException passes its own code and message, or an
                // empty string if the message is null; any other throwable becomes -1 with
                // NET_EXCEPTION.
                if (response is ApiResult.Failure.Network) {
                    val error = response.throwable
                    // Only API exceptions carry a usable code and message.
                    if (error is ApiException) {
                        onError(error.code, error.message ?: "")
                    } else {
                        onError(-1, Strings.NET_EXCEPTION)
                    }
                }
                if (response is ApiResult.Failure.Code) {
                    // A code failure forwards its code unchanged, with the generic NET_ERROR text.
                    onError(response.code, Strings.NET_ERROR)
                }
            }
            null -> onError(-1, Strings.UNKNOWN)
        }
    }

    suspend fun translateList(
        params: TextTranslatorListRequestParams,
        onSuccess: (TextTranslatorListBean) -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        // The API service is created on first use.
        if (translatorService == null) {
            translatorService = RetrofitClient.getInstance().getRetrofit().create(TextTranslateApi::class.java)
        }
        val response = translatorService?.let {
            val query = TextTranslatorListRequestBody(
                sourceCode = params.sourceCode,
                targetCode = params.targetCode,
                content = params.content
            )
            it.translateTextBatch(query)
        }
        when (response) {
            is ApiResult.Success -> {
                val data = response.value?.result
                if (data == null) {
                    // Unlike translate, a missing result or an empty list here is reported with
                    // TRANS_CONTENT_NULL instead of NET_EXCEPTION.
                    onError(-1, Strings.TRANS_CONTENT_NULL)
                } else {
                    val translations = data.translations
                    if (translations.isNotEmpty()) {
                        // Every translated text is kept, in the order of data.translations, so two
                        // returned translations give a two-item list that the bean pairs with the
                        // request content.
                        val firstTranslation = translations.map { it.translatedText }
                        onSuccess(
                            TextTranslatorListBean(firstTranslation, params.content)
                        )
                    } else {
                        onError(-1, Strings.TRANS_CONTENT_NULL)
                    }
                }
            }
            is ApiResult.Failure -> {
                // Failure handling is the same as in translate: the same codes and messages for
                // network, API and code failures.
                if (response is ApiResult.Failure.Network) {
                    val error = response.throwable
                    // Only API exceptions carry a usable code and message.
                    if (error is ApiException) {
                        onError(error.code, error.message ?: "")
                    } else {
                        onError(-1, Strings.NET_EXCEPTION)
                    }
                }
                if (response is ApiResult.Failure.Code) {
                    onError(response.code, Strings.NET_ERROR)
                }
            }
            null -> onError(-1, Strings.UNKNOWN)
        }
    }
}
