/*
 * Starts the microphone permission request only once the explanation dialog has been shown,
 * because the request is made through that dialog.
 */
package app.language

import app.concurrent.CoroutineErrors
import app.weldemex.WeldeMexFragment
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MicPermissionDialogCallback(private val fragment: WeldeMexFragment) :
    LikePermissionDecDialog.LikePermissionDecCallback {

    override fun onShown(dialog: LikePermissionDecDialog) {
        // Runs on the main dispatcher with the CoroutineErrors exception handler element, so a
        // failure inside the request goes to that handler.
        CoroutineErrors.scope.launch(
            CoroutineErrors.exceptionHandlerElement + Dispatchers.Main,
            block = RequestMicPermissionCoroutine(fragment, dialog)
        )
    }

}
