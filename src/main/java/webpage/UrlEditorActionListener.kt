/*
 * Handles the Go key on the URL input. It leaves input mode and stores the trimmed URL on the
 * page. It then loads that URL, or opens the translation quota flow once the trial has expired.
 */
package webpage

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.camera.TranslationQuotaHelper

import db.WebpageTranslateActivity

class UrlEditorActionListener(val page: WebpageTranslateActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every action is reported as consumed, even non-Go actions, which are otherwise ignored.
        if (actionId != EditorInfo.IME_ACTION_GO) return true

        page.toggleInputMode(false)
        val binding = page.binding
        val url = binding?.urlInput?.text?.toString()?.trim()
        // Empty or whitespace-only input leaves webpageUrl unchanged and loads nothing.
        if (url.isNullOrEmpty()) return true

        page.webpageUrl = url

        if (WebpageTranslateActivity.isTrialExpired()) {
            TranslationQuotaHelper.openTranslate(page, "html_translator")
        } else {
            page.webView.loadUrl(page.webpageUrl!!)
        }
        return true
    }
}
