/*
 * Handles a voice-tab click on SubscribeActivity: it logs analytics, moves the selection from the
 * second tab to the third and runs DelayedTask with argument 5 directly, not through a scheduler.
 */
package app.tabs

import android.view.View

import app.analytics.AnalyticsTracker

import app.concurrent.DelayedTaskScheduler

import app.fenmetec.DelayedTask

import subscription.SubscribeActivity

class VoiceTabClick(
    private val fragment: SubscribeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.instance.logEvent("voice_translation_tab_click", null)

        fragment.setSecondTabSelected(false)
        fragment.setThirdTabSelected(true)
        // Its else branch opens the voice-translation page.
        DelayedTask(fragment, 5).run()
        // The pager then returns to page 0 after the 200L delay.
        DelayedTaskScheduler.postDelayed(
            200L,
            Runnable {
                fragment.binding?.viewPager?.setCurrentItem(0, true)
            }
        )
    }
}
