/*
 * Handles a tap on the simultaneous translate button. After logging the chosen language pair, it
 * checks both the microphone and storage permissions. With both held, it prepares the recognizer,
 * then passes the quota and login gates before showing an ad that leads to
 * StartSimultaneousTranslateLambda. Without both, it launches MicPermissionCoroutine in the
 * fragment's lifecycle scope, with ErrorToastLambda as the error handler.
 */
package app.language

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.reward.BestAdHelper
import app.analytics.AnalyticsTracker
import voicelang.PermissionUtils
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.SuspendRunner
import app.weldemex.WeldeMexFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimultaneousTranslateClickListener(private val fragment: WeldeMexFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The click event is logged only when a source language is set.
        fragment.sourceLanguage?.apply {
            val bundle = Bundle()
            bundle.putString("source_language", name)
            bundle.putString("target_language", fragment.defaultTargetLanguage.name)
            AnalyticsTracker.logEvent("simultaneous_translation_bt_click", bundle)
        }
        if (PermissionUtils.hasPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO)
            && PermissionUtils.hasPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            fragment.activity?.apply {
                fragment.getRecognizer().init(this)
            }
            // When the quota check fails, the translate screen is opened instead and translation
            // does not start.
            if (!TranslationQuotaHelper.canTranslate()) {
                fragment.activity?.apply {
                    TranslationQuotaHelper.openTranslate(
                        this,
                        "simultaneous_translator"
                    )
                }
                return
            } else {
                // A user who is not logged in is sent to the subscription refresh flow, and no ad
                // is shown.
                if (!SubscriptionManager.isLoggedIn()) {
                    SubscriptionManager.refreshAndOpen(fragment.requireActivity())
                    return
                }
                // StartSimultaneousTranslateLambda and OpenSimultaneousTranslatorLambda are the
                // two actions handed to the ad helper.
                BestAdHelper.showBestAd(
                    fragment.requireActivity(),
                    "position_simultaneous_translate",
                    StartSimultaneousTranslateLambda(fragment),
                    OpenSimultaneousTranslatorLambda(fragment)
                )
            }
        } else {
            // Missing either permission, even storage alone, takes this path, although
            // MicPermissionCoroutine itself checks only the microphone.
            val holder = CallbackHolder<Unit>()
            holder.block = MicPermissionCoroutine(fragment)
            holder.onError = ErrorToastLambda
            fragment.lifecycleScope.launch(
                LaunchBlock(holder),
                block = SuspendRunner(Dispatchers.Main, holder)
            )
        }
    }
}
