/*
 * Both reports send the same five parameters through AnalyticsTracker2 and differ only in the
 * event name.
 */
package report

import android.os.Bundle
import app.analytics.AnalyticsTracker2

/**
 * 多图翻译的图片加载统计：语言对、来源（拍照/相册）、模式和张数。
 */
object EventReporter {

    /** 原图预览加载成功 */
    fun reportPreviewLoaded(sourceLang: String?, targetLang: String?, from: String?, mode: String, count: String) =
        AnalyticsTracker2.logEvent("photo_preview_loaded", params(sourceLang, targetLang, from, mode, count))

    /** 译图加载成功 */
    fun reportOriginalLoaded(sourceLang: String?, targetLang: String?, from: String?, mode: String, count: String) =
        AnalyticsTracker2.logEvent("photo_translation_loaded", params(sourceLang, targetLang, from, mode, count))

    /**
     * Builds the shared bundle; a null language or source is stored as a null entry rather than
     * left out, and count goes as the string given.
     */
    private fun params(sourceLang: String?, targetLang: String?, from: String?, mode: String, count: String) =
        Bundle().apply {
            putString("source_language", sourceLang)
            putString("target_language", targetLang)
            putString("from", from)
            putString("mode", mode)
            putString("count", count)
        }
}
