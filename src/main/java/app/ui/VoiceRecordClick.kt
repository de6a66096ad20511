/*
 * Handles clicks on the record button. It logs a translate event when a source language is set,
 * then checks permissions: the microphone always, plus storage below Android 13. With those
 * granted, it prepares the speech engine and then opens the quota screen, the subscription flow,
 * or BestAdHelper with ShowVoiceDialogCallback and ShowVoiceTranslatorAction. Without them it
 * calls launchMainTask.
 */
package app.ui

import android.os.Build
import android.view.View
import app.ad.reward.BestAdHelper
import app.analytics.AnalyticsTracker2
import app.camera.AppUtils
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.voice.ShowVoiceDialogCallback
import app.voice.VoiceTranslationFragment

class VoiceRecordClick(val fragment: VoiceTranslationFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val language = fragment.srcLang
        if (language != null) {
            val fragment = fragment
            AnalyticsTracker2.logTranslate(
                fragment.getString(2131821944),
                language.name,
                fragment.targetLang.name
            )
        }

        val micPermission = "android.permission.RECORD_AUDIO"
        val storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE"

        // Microphone permission is required, and storage permission too below Android 13. If a
        // required one is missing, the click goes to launchTranslation instead.
        if (AppUtils.hasPermission(fragment.context, micPermission) &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                AppUtils.hasPermission(fragment.context, storagePermission))
        ) {
            val currentTimeMillis = System.currentTimeMillis()

            // The engine is prepared before the quota and login checks, so it runs even when one
            // of them stops the flow.
            fragment.activity?.let { activity ->
                fragment.speechEngine().prepare(activity)
            }

            // Quota is checked before login, so a user out of quota sees the quota screen even
            // when logged out.
            if (!TranslationQuotaHelper.canTranslate()) {
                fragment.activity?.let { activity ->
                    TranslationQuotaHelper.openTranslate(activity, "voice_translator")
                }
            } else if (!SubscriptionManager.isLoggedIn()) {
                // requireActivity throws if the fragment is detached, unlike the null-checked
                // activity used in the quota branch.
                val activity = fragment.requireActivity()
                SubscriptionManager.refreshAndOpen(activity)
            } else {
                val activity = fragment.requireActivity()
                BestAdHelper.showBestAd(
                    activity,
                    "position_voice_translate",
                    ShowVoiceDialogCallback(fragment),
                    ShowVoiceTranslatorAction(fragment)
                )
            }
        } else {
            fragment.launchMainTask()
        }
    }
}
