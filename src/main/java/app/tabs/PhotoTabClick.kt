/*
 * Handles a photo-tab click on SubscribeActivity: it logs an analytics event, moves the selection
 * from the second tab to the fourth and runs DeferredAction with type 2 right away.
 */
package app.tabs

import android.view.View

import app.analytics.AnalyticsTracker

import app.concurrent.DelayedTaskScheduler

import app.fenmetec.DeferredAction

import subscription.SubscribeActivity

class PhotoTabClick(
    private val fragment: SubscribeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.instance.logEvent("photo_translation_tab_click", null)

        fragment.setSecondTabSelected(false)
        fragment.setFourthTabSelected(true)
        // Type 2 opens the photo-translation page.
        DeferredAction(fragment, 2).run()
        // The pager is later reset to page 0 with animation; a null binding or pager skips the
        // reset.
        DelayedTaskScheduler.postDelayed(
            200L,
            Runnable {
                fragment.binding?.viewPager?.setCurrentItem(0, true)
            }
        )
    }
}
