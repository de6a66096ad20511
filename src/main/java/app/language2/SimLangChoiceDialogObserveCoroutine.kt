/*
 * Feeds the view model's loadStatusState into the dialog's state collector while the lifecycle is
 * at least CREATED; the call suspends until the lifecycle is destroyed.
 */
package app.language2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

internal suspend fun SimLangChoiceDialog.observeViewModel() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.loadStatusState.collect(SimLangChoiceDialogStateCollector(this@observeViewModel))
    }
}
