package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment

/**
 * The file-type icon of the chosen document: tapping it picks another file, except while a
 * translation runs (the subtitle is selected then).
 */
class LeftIconClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (fragment.binding?.subtitleText?.isSelected == true) return
        fragment.launchFilePicker()
    }
}
