package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment

/** The chosen file's name: tapping it picks another file, except while a translation runs. */
class NameClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (fragment.binding?.subtitleText?.isSelected == true) return
        fragment.launchFilePicker()
    }
}
