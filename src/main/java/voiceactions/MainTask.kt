package voiceactions

import android.Manifest
import android.os.Bundle
import app.analytics.AnalyticsTracker2
import app.voice.VoiceTranslationFragment
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionRequester
import utils.AppScope
import voicelang.PermissionUtils

/**
 * Permission flow of the record buttons. With the microphone granted it goes on to the storage
 * check; otherwise a rationale dialog shows first and the microphone is asked for once it is on
 * screen. Returns the suspend block run by the fragment's catching task.
 */
class MainTask(private val fragment: VoiceTranslationFragment) {
    suspend operator fun invoke(): Any? {
        val context = fragment.context ?: return null
        if (PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            fragment.checkStoragePermission(fragment)
            return null
        }
        val dialog = LikePermissionDecDialog.LikePermissionDecFactory.newInstance(R.string.tacd, R.string.ronf)
        dialog.showWithCallback(fragment.childFragmentManager, object : LikePermissionDecDialog.LikePermissionDecCallback {
            override fun onShown(dialog: LikePermissionDecDialog) {
                AppScope.scope.launch(AppScope.exceptionContext + Dispatchers.Main) {
                    AnalyticsTracker2.logEvent("microphone_permission_request", Bundle().apply {
                        putString("function_type", "voice_translator")
                    })
                    PermissionRequester(dialog)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .request(MicPermissionCallback(dialog, fragment))
                }
            }
        })
        return null
    }
}

/** A failure in the permission flow shows the generic error toast. */
object MainTaskErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        utils.ToastUtils.show(R.string.voice_permission_flow_failed)
    }
}
