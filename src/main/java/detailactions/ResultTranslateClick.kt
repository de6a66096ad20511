/*
 * Speaks the last translation's destination text in its destination language through SpeechHelper.
 * A SpeakCallback bound to the owner is passed along with the request.
 */
package detailactions

import android.text.TextUtils
import android.view.View
import app.camera.ContextModuleFactory
import detail.TextDetailActivity
import speech.SpeechHelper

class ResultTranslateClick(val owner: TextDetailActivity) :
    Function1<View, Unit> {
    /**
     * Invoked when the [View] is clicked.
     *
     * @param view The clicked [View].
     */
    override fun invoke(view: View) {
        // Both values come from mLastS only when mSelectedIndex is -1, and either one being null
        // ends the click.
        val dstContent =
            if (ContextModuleFactory.mSelectedIndex == -1) ContextModuleFactory.mLastS?.dstContent else null
        val dstLangCode =
            if (ContextModuleFactory.mSelectedIndex == -1) ContextModuleFactory.mLastS?.dstCode else null
        if (dstContent == null || dstLangCode == null) {
            return
        }
        // Empty strings are also rejected, so speech starts only when both the language code and
        // the text are non-empty.
        if (!TextUtils.isEmpty(dstLangCode) && !TextUtils.isEmpty(dstContent)) {
            SpeechHelper.speak(
                owner, dstLangCode, dstContent,
                SpeakCallback(owner)
            )
        }
    }
}
