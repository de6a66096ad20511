/*
 * Gates voice recording on the microphone permission. If it is already granted, control moves on
 * to the fragment's storage check. Otherwise a LikePermissionDecDialog is shown in the fragment's
 * child fragment manager. Once that dialog reports it is shown, an analytics event is logged and
 * RECORD_AUDIO is requested through the dialog, with the result going to InsetsPermissionListener.
 */
package app.ui

import android.os.Bundle
import app.analytics.AnalyticsTracker2
import app.camera.AppUtils
import app.concurrent.AppCoroutines
import app.language.InsetsPermissionListener
import app.permission.PermissionRequester
import app.voice.VoiceTranslationFragment
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordPermissionCheck(
    private val voiceFragment: VoiceTranslationFragment
) {
    suspend operator fun invoke() {
        if (AppUtils.hasPermission(
                this.voiceFragment.context,
                "android.permission.RECORD_AUDIO"
            )
        ) {
            val i: Int = app.voice.VoiceTranslateActivity.DEFAULT_FLAG
            // With the microphone granted, the flow goes straight to the storage permission check
            // and shows no dialog.
            this.voiceFragment.checkStoragePermission(this.voiceFragment)
            return
        }

        val dialog = LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
            R.string.bifh,
            R.string.wkri
        )
        val fragmentManager = this.voiceFragment.childFragmentManager

        // The request happens in onShown, so it starts only after the dialog is displayed, and the
        // dialog itself hosts the request.
        val callback = object : LikePermissionDecDialog.LikePermissionDecCallback {
            override fun onShown(dialog: LikePermissionDecDialog) {
                // Runs on the main dispatcher within AppCoroutines' scope, not the fragment's
                // lifecycle scope.
                AppCoroutines.scope.launch(AppCoroutines.context + Dispatchers.Main) {
                    val i2: Int = app.voice.VoiceTranslateActivity.DEFAULT_FLAG

                    AnalyticsTracker2.logEvent(
                        "microphone_permission_request",
                        Bundle().apply {
                            putString("function_type", "voice_translator")
                        }
                    )

                    // InsetsPermissionListener gets both the fragment and the dialog, so it can
                    // act on either once the answer arrives.
                    PermissionRequester(dialog)
                        .permissions("android.permission.RECORD_AUDIO")
                        .request(
                            InsetsPermissionListener(
                                this@RecordPermissionCheck.voiceFragment,
                                dialog
                            )
                        )
                }
            }
        }

        dialog.showWithCallback(fragmentManager, callback)
    }
}
