package androidx.camera.camera2.interop

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageDialogVM
import com.galderio.translator.presentation.dialog.language.LanguageEvent

/**
 * Posted 10 ms after the text language list: kind 1 hands the prepared recent languages to the
 * dialog as its recent row.
 */
class OOO_2(
    private val vm: LanguageDialogVM,
    private val list: List<Language>,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) {
            vm.mutableState.value = LanguageEvent.ShowRecentListEvent(list)
        }
    }
}
