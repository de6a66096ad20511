/*
 * Handles a click that starts voice translation: it logs a start event, checks permissions, then
 * picks one outcome. With permissions granted, it prepares the speech engine. If canTranslate
 * fails, it opens the translate flow. If the user is signed out, it calls refreshAndOpen.
 * Otherwise it shows an ad with two follow-up actions. A missing permission calls launchMainTask.
 */
package app.ui

import android.os.Build
import android.view.View
import app.ad.reward.BestAdHelper
import app.analytics.AnalyticsTracker2
import app.camera.AppUtils
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.voice.ShowVoiceDialogAction
import app.voice.VoiceTranslationFragment
import kotlin.jvm.internal.Lambda

class StartRecordingClickHandler(
    val owner: VoiceTranslationFragment
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // The start event needs the source language name, so it is skipped while srcLang is null;
        // the target language is read without a null check.
        val currentLang = owner.srcLang
        if (currentLang != null) {
            val pageName = owner.getString(2131821812)
            val fromLang = currentLang.name
            val toLang = owner.targetLang.name
            AnalyticsTracker2.trackVoiceTranslateStart(pageName, fromLang, toLang)
        }

        val granted = AppUtils.hasPermission(owner.context, "android.permission.RECORD_AUDIO")
        // Audio permission is needed, and storage permission too below Android 13; missing a
        // needed one goes to launchTranslation instead.
        if (granted) {
            // From Android 13 (TIRAMISU) on, the storage requirement counts as met without a
            // check.
            val hasStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                AppUtils.hasPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE")
            if (hasStorage) {
                System.currentTimeMillis()
                val act1 = owner.activity
                if (act1 != null) {
                    // The engine is prepared before the quota check, so this also happens when the
                    // translate flow opens instead.
                    owner.speechEngine().prepare(act1)
                }

                val canUse = TranslationQuotaHelper.canTranslate()
                if (!canUse) {
                    val act2 = owner.activity
                    if (act2 != null) {
                        TranslationQuotaHelper.openTranslate(act2, "voice_translator")
                    }
                } else {
                    val isLoggedIn = SubscriptionManager.isLoggedIn()
                    if (!isLoggedIn) {
                        // requireActivity throws when the fragment is detached, unlike the
                        // null-checked activity reads above.
                        val act3 = owner.requireActivity()
                        SubscriptionManager.refreshAndOpen(act3)
                    } else {
                        val act4 = owner.requireActivity()
                        val onShow = ShowVoiceDialogAction(owner)
                        val onTranslate = ShowVoiceTranslatorAction(owner)
                        // Both actions go to showBestAd; when each one runs is decided there.
                        BestAdHelper.showBestAd(act4, "position_voice_translate", onShow, onTranslate)
                    }
                }
            } else {
                owner.launchMainTask()
            }
        } else {
            owner.launchMainTask()
        }
    }
}
