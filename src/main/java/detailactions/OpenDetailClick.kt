/*
 * Opens TranslateResultActivity with the last translation's destination text and its destination
 * language code passed as extras.
 */
package detailactions

import android.content.Intent
import android.view.View
import app.camera.ContextModuleFactory
import app.result.TranslateResultActivity

object OpenDetailClick : Function1<View, Unit> {
    /**
     * Invoked when the [View] is clicked.
     *
     * @param view The clicked [View].
     */
    override fun invoke(view: View) {
        // This is null unless mSelectedIndex is -1 and mLastS has a dstCode, and a null value ends
        // the click.
        val dstLangCode =
            if (ContextModuleFactory.mSelectedIndex == -1) ContextModuleFactory.mLastS?.dstCode else null
        if (dstLangCode == null) {
            return
        }
        val context = view.context
        // mLastS is read again without the index check, so the TranslatorContent extra may be
        // null.
        val srcTxt = ContextModuleFactory.mLastS?.dstContent
        if (context != null) {
            val intent = Intent(context, TranslateResultActivity::class.java)
            intent.putExtra("TranslatorContent", srcTxt)
            intent.putExtra("LanguageCode", dstLangCode)
            context.startActivity(intent)
        }
    }
}
