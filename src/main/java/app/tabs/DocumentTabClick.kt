/*
 * Handles a document-tab click on SubscribeActivity: it logs an analytics event, moves the tab
 * selection from the second tab to the fifth and opens PlaceholderActivity.
 */
package app.tabs

import android.content.Intent
import android.view.View

import app.analytics.AnalyticsTracker

import app.concurrent.DelayedTaskScheduler

import app.document.PlaceholderActivity

import subscription.SubscribeActivity

class DocumentTabClick(
    private val fragment: SubscribeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.instance.logEvent("document_translation_tab_click", null)

        fragment.setSecondTabSelected(false)
        fragment.setFifthTabSelected(true)
        fragment.startActivity(Intent(fragment, PlaceholderActivity::class.java))
        // The delayed task scrolls the pager back to page 0 with animation; if the binding or
        // viewPager is null by then, nothing happens.
        DelayedTaskScheduler.postDelayed(
            200L,
            Runnable {
                fragment.binding?.viewPager?.setCurrentItem(0, true)
            }
        )
    }
}
