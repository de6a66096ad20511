package androidx.camera.core

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageDialogVM
import com.galderio.translator.presentation.dialog.language.LanguageEvent

/**
 * Posted 10 ms after the camera language list: kind 2 hands the recent languages (already marked
 * selected) to the dialog as its recent row.
 */
class O0OO0O_2(
    private val vm: CameraLanguageDialogVM,
    private val list: List<Language>,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 2) {
            vm.mutableState.value = LanguageEvent.ShowRecentListEvent(list)
        }
    }
}
