/*
 * Every method ends in logEvent, which only writes the event name and the Bundle's text to Logcat
 * at debug level. The private helpers build the shared keys: languages writes source_language and
 * target_language, and document adds document_type and document_size on top of them. Each public
 * method adds its own keys to that Bundle before logging. The trackEvent and track overloads are
 * told apart only by their parameter lists.
 */
package app.analytics

import android.os.Bundle
import android.util.Log

/**
 * 功能统计：翻译、拍照、文档、权限与页面事件。Every call ends in [logEvent]; params may be null.
 */
object AnalyticsTracker2 {
    private const val TAG = "AnalyticsTracker2"

    @JvmStatic
    fun logEvent(event: String, params: Bundle?) {
        // A null Bundle prints as "null", so logEvent("x", null) logs "x null".
        Log.d(TAG, "$event $params")
    }

    /**
     * Same sink as logEvent; Kotlin picks this overload over the five-argument one by argument
     * count.
     */
    @JvmStatic
    fun trackEvent(event: String, params: Bundle?) = logEvent(event, params)

    /** An event named by the caller's config, with the image source, url, mode and count. */
    @JvmStatic
    fun trackEvent(event: String, source: String?, url: String?, mode: String, count: String) =
        logEvent(event, Bundle().apply {
            // putString keeps null values, so a missing source or url is still written under its
            // key rather than left out.
            putString("source", source)
            putString("url", url)
            putString("mode", mode)
            putString("count", count)
        })

    /** An event with plain values; null means none. */
    @JvmStatic
    fun track(event: String, params: Map<String, Any?>?) =
        logEvent(event, params?.let { map ->
            Bundle().apply { map.forEach { (k, v) -> putString(k, v?.toString()) } }
        })

    /** A language-pair action of the simultaneous page, e.g. "click". */
    @JvmStatic
    fun track(sourceLang: String?, targetLang: String?, action: String) =
        logEvent("simultaneous_translation_$action", languages(sourceLang, targetLang))

    /** A step of the screen translation, e.g. "Drag". */
    @JvmStatic
    fun log(step: String) = logEvent("screen_translation_step", Bundle().apply { putString("step", step) })

    /** A page of the floating menu was opened. */
    @JvmStatic
    fun trackPage(page: String) = logEvent("page_show", Bundle().apply { putString("page", page) })

    /**
     * The page key goes into the same Bundle after the two language keys; a null page is stored as
     * null.
     */
    @JvmStatic
    fun trackVoiceTranslateStart(page: String?, sourceLang: String?, targetLang: String?) =
        logEvent("voice_translation_start", languages(sourceLang, targetLang).apply { putString("page", page) })

    @JvmStatic
    fun logTranslate(function: String?, sourceLang: String?, targetLang: String?) =
        logEvent("translation_start", languages(sourceLang, targetLang).apply { putString("function_type", function) })

    /**
     * This method, trackOcrFailure and trackTranslateError all log under
     * "photo_translation_failure" and differ only in their keys. This one adds text and has no
     * from or count.
     */
    @JvmStatic
    fun logTranslateFailure(
        sourceLang: String?, targetLang: String?, text: String?, message: String?, mode: String, counts: String
    ) = logEvent("photo_translation_failure", languages(sourceLang, targetLang).apply {
        putString("text", text)
        putString("message", message)
        putString("mode", mode)
        putString("counts", counts)
    })

    @JvmStatic
    fun reportTranslateFailed(sourceLang: String?, targetLang: String?, message: String?) =
        logEvent("text_translation_failure", languages(sourceLang, targetLang).apply { putString("message", message) })

    @JvmStatic
    fun trackOcrSuccess(sourceLang: String?, targetLang: String?, from: String?, mode: String, count: String) =
        logEvent("photo_translation_success", languages(sourceLang, targetLang).apply {
            putString("from", from)
            putString("mode", mode)
            putString("count", count)
        })

    /**
     * Carries both count and counts as separate keys, next to from and message.
     */
    @JvmStatic
    fun trackOcrFailure(
        sourceLang: String?, targetLang: String?, from: String?, message: String?,
        mode: String, count: String, counts: String
    ) = logEvent("photo_translation_failure", languages(sourceLang, targetLang).apply {
        putString("from", from)
        putString("message", message)
        putString("mode", mode)
        putString("count", count)
        putString("counts", counts)
    })

    /**
     * Same keys as trackOcrFailure except that count is missing.
     */
    @JvmStatic
    fun trackTranslateError(
        sourceLang: String?, targetLang: String?, from: String?, message: String?, mode: String, counts: String
    ) = logEvent("photo_translation_failure", languages(sourceLang, targetLang).apply {
        putString("from", from)
        putString("message", message)
        putString("mode", mode)
        putString("counts", counts)
    })

    /**
     * Same keys as trackOcrFailure, but logged under "photo_load_failure".
     */
    @JvmStatic
    fun trackLoadError(
        sourceLang: String?, targetLang: String?, from: String?, message: String?,
        mode: String, count: String, counts: String
    ) = logEvent("photo_load_failure", languages(sourceLang, targetLang).apply {
        putString("from", from)
        putString("message", message)
        putString("mode", mode)
        putString("count", count)
        putString("counts", counts)
    })

    /** [fileSize] in MB, rounded up. */
    @JvmStatic
    fun trackUploadStart(fileSize: Long, type: String?, sourceLang: String?, targetLang: String?) =
        logEvent("document_translation_upload_start", document(type, fileSize, sourceLang, targetLang))

    /**
     * Unlike trackUploadStart, this method takes type before fileSize. It builds the same document
     * Bundle and adds message to it.
     */
    @JvmStatic
    fun trackUploadFailure(type: String?, fileSize: Long, sourceLang: String?, targetLang: String?, errorMsg: String?) =
        logEvent("document_translation_upload_failure",
            document(type, fileSize, sourceLang, targetLang).apply { putString("message", errorMsg) })

    /**
     * Both keys are always written, even when null, so every event that carries languages has
     * them.
     */
    private fun languages(sourceLang: String?, targetLang: String?) = Bundle().apply {
        putString("source_language", sourceLang)
        putString("target_language", targetLang)
    }

    private fun document(type: String?, fileSize: Long, sourceLang: String?, targetLang: String?) =
        languages(sourceLang, targetLang).apply {
            putString("document_type", type)
            // The size is the decimal text of the Long as passed, so 3L is stored as "3".
            putString("document_size", fileSize.toString())
        }
}
