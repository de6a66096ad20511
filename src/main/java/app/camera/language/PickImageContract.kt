/*
 * Launches the system image picker and converts its result into a non-null Uri, giving an
 * empty-string Uri when the pick is cancelled or returns no data, so callers must check for that
 * case.
 */
package app.camera.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickImageContract : ActivityResultContract<String, Uri>() {
    override fun createIntent(
        context: Context,
        input: String
    ): Intent {
        // The String input is ignored; every launch asks for any image MIME type.
        return Intent("android.intent.action.PICK").setType("image/*")
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Uri {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data ?: Uri.parse("")
        } else {
            Uri.parse("")
        }
    }
}
