/*
 * Handles a simultaneous-interpretation tab click on SubscribeActivity: it logs analytics, moves
 * the selection from the second tab to the first and runs DispatchRunnable with argument 5 on the
 * calling thread.
 */
package app.tabs

import android.view.View

import app.analytics.AnalyticsTracker

import app.concurrent.DelayedTaskScheduler

import app.splash2.DispatchRunnable

import subscription.SubscribeActivity

class SimultaneousTabClick(
    private val fragment: SubscribeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.instance.logEvent("simultaneous_translation_tab_click", null)

        fragment.setSecondTabSelected(false)
        fragment.setFirstTabSelected(true)
        // Its else branch opens the simultaneous-interpretation page.
        DispatchRunnable(fragment, 5).run()
        // The same delayed reset to pager page 0 as in the other tab handlers follows.
        DelayedTaskScheduler.postDelayed(
            200L,
            Runnable {
                fragment.binding?.viewPager?.setCurrentItem(0, true)
            }
        )
    }
}
