/*
 * Opens the translate flow with the voice_translator entry from the fragment's activity. It does
 * nothing when the fragment has no activity.
 */
package app.ui

import app.camera.TranslationQuotaHelper
import app.voice.VoiceTranslationFragment
import kotlin.jvm.internal.Lambda

class OpenVoiceTranslatorAction(
    val owner: VoiceTranslationFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val act = owner.activity
        if (act != null) {
            TranslationQuotaHelper.openTranslate(act, "voice_translator")
        }
    }
}
