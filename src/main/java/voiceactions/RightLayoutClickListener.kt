package voiceactions

import android.Manifest
import android.view.View
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.voice.ShowTargetVoiceDialog
import app.voice.VoiceTranslationFragment
import voicelang.PermissionUtils

/**
 * The right record button: with microphone and storage permission it opens the listening dialog for
 * the target language, once the quota allows (else the paywall) and the user is signed
 * in; without the permissions it starts the permission flow.
 */
class RightLayoutClickListener(private val fragment: VoiceTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.context ?: return
        val granted = PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO) &&
            PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!granted) {
            fragment.launchMainTask()
            return
        }
        val activity = fragment.activity ?: return
        fragment.speechEngine().prepare(activity)
        if (!TranslationQuotaHelper.canTranslate()) {
            TranslationQuotaHelper.openTranslate(activity, "voice_translator")
        } else if (!SubscriptionManager.isLoggedIn()) {
            SubscriptionManager.refreshAndOpen(activity)
        } else {
            ShowTargetVoiceDialog(fragment).invoke()
        }
    }
}
