package app.ralrovio.ui

import android.view.View
import app.camera.TranslationQuotaHelper
import app.document.DocumentTransFragment

/**
 * The main button. While a translation runs (subtitle selected) it does nothing. With an uploaded
 * file it starts the translation when the quota allows, else opens the paywall. With no file it
 * opens the file picker.
 */
class SubtitleClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (view.isSelected) return
        val uploaded = fragment.uploadFileInfo
        if (uploaded == null) {
            fragment.launchFilePicker()
        } else if (TranslationQuotaHelper.canTranslate()) {
            ContinueNextDocTranslation(fragment, uploaded).invoke()
        } else {
            OpenDocTranslatorLog(fragment).invoke()
        }
    }
}
