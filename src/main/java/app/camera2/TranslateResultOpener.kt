/*
 * Opens TranslateResultActivity for the current fragment's recognized and translated text, passing
 * a TranslateShowBean under the "extra_name" key.
 */
package app.camera2

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.camera.LanguageSettings
import app.camera4.CameraResultActivity
import app.translate2.TranslateResultActivity
import com.galderio.translator.entity.TranslateShowBean

/**
 * TranslateResultOpener
 *
 * Builds the TranslateShowBean from the current fragment and starts TranslateResultActivity.
 */
class TranslateResultOpener(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val fragment = activity.getCurrentFragment() ?: return
        val mMediaBean = fragment.mediaBean
        val url = mMediaBean?.mImgContent ?: ""
        val originShow = mMediaBean?.mTranContent ?: ""

        // A null mediaBean becomes "" above, so the click does nothing unless both texts are
        // non-empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(originShow)) return

        val destCode = LanguageSettings.Holder.targetLanguageCode
        // Only the part before the first hyphen is kept, so "zh-CHS" becomes "zh" while "en" stays
        // "en".
        val finalDest = if (destCode.contains("-")) {
            destCode.split("-")[0]
        } else {
            destCode
        }

        val bean = TranslateShowBean(url, originShow, finalDest)
        val context = fragment.context
        // A detached fragment has no context, and then no activity is started.
        if (context != null) {
            val intent = Intent(context, TranslateResultActivity::class.java)
            intent.putExtra("extra_name", bean)
            context.startActivity(intent)
        }
    }
}
