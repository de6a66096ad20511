package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment

/**
 * The title shows once a file is uploaded or a translation failed; tapping it drops the chosen
 * file and picks a new one.
 */
class TitleClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.uploadFileInfo = null
        fragment.launchFilePicker()
    }
}
