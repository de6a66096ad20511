/*
 * Covers the home screen's navigation: which tab is selected and which page is shown at start, the
 * activity each tab and each shortcut on the text page starts, and the event traffic around the
 * paywall. The helper clicks a view and returns the class of the activity that click started, also
 * checking that the manifest resolves its intent. The last test posts a sticky event before the
 * home exists and then opens and closes the paywall, following its first-show flag through the
 * shared interstitial preferences.
 */
package subscription

import android.view.View
import app.camera.language.FullscreenActivity
import app.document.PlaceholderActivity
import app.screen.ScreenTranslateActivity
import app.setting.SettingActivity
import app.translate.TextTranslateFragment
import app.voice.VoiceTranslateActivity
import app.weldemex.CalibrationActivity
import app.prefs.AdInterstitialPrefs
import com.galderio.translator.entity.event.MsgAnyEvent
import db.WebpageTranslateActivity
import history.HistoryActivity
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.NewProcess

/** The home: text page in the pager, each tab opens its feature, the text page's shortcuts open theirs. */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {

    @Before
    fun freshQuota() {
        // Each test gets a new process state, so quota and preference values from other tests do
        // not decide what a click opens.
        NewProcess.reset()
    }

    private fun startedBy(home: SubscribeActivity, view: View?): String? {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        // The double-bang fails fast when a binding has no such view in this layout.
        view!!.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so each call sees only what its own
        // click started; null means the click started nothing.
        val intent = shadowOf(home).nextStartedActivity ?: return null
        assertNotNull(home.packageManager.resolveActivity(intent, 0)) // declared in the manifest
        return intent.component?.className
    }

    @Test
    fun homeShowsTextPageAndEachTabOpensItsScreen() {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val b = home.binding!!
        // At start OO is selected and O0 is not; starting the O0_4 screen below flips both.
        assertTrue(b.OO!!.isSelected)
        assertFalse(b.O0!!.isSelected)
        // The text page must exist and have its view created, not merely be registered.
        assertTrue(home.supportFragmentManager.fragments.any { it is TextTranslateFragment && it.view != null })

        assertEquals(CalibrationActivity::class.java.name, startedBy(home, b.O0_4))
        assertTrue(b.O0!!.isSelected)
        assertFalse(b.OO!!.isSelected)
        assertEquals(VoiceTranslateActivity::class.java.name, startedBy(home, b.OO_4))
        assertEquals(FullscreenActivity::class.java.name, startedBy(home, b.o_2))
        assertEquals(PlaceholderActivity::class.java.name, startedBy(home, b.O))
        // After the tab clicks and 200 ms more, the pager is still on its first page.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(0, b.viewPager!!.currentItem)
    }

    @Test
    fun textPageShortcutsOpenTheirScreens() {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()
        val p = page.binding!!
        assertEquals(SettingActivity::class.java.name, startedBy(home, p.screenEntryImage))
        assertEquals(HistoryActivity::class.java.name, startedBy(home, p.openActivityText))
        assertEquals(ScreenTranslateActivity::class.java.name, startedBy(home, p.screenTranslateEntry))
        // The crown and the banner both open the paywall, which is a different class from this
        // test's home in the same-named package.
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, startedBy(home, p.crownImage))
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, startedBy(home, p.bannerLayout))
        assertEquals(WebpageTranslateActivity::class.java.name, startedBy(home, p.webTranslateText))
    }

    @Test
    fun stickyPreloadIsReplayedAndClosingThePaywallAsksForAnAd() {
        // Posted before the home is built, so the home can receive it only as a sticky event when
        // it registers.
        EventBus.getDefault().postSticky(MsgAnyEvent(14))
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Null shows the home removed the sticky event after handling it, so it is not delivered
        // again.
        assertNull(EventBus.getDefault().getStickyEvent(MsgAnyEvent::class.java))

        // The paywall marks its first show; closing it posts MsgAnyEvent(7) and the home spends the flag on the ad.
        val paywall = Robolectric.buildActivity(app.subscribe.SubscribeActivity::class.java).setup()
        // The default here is false, so true means the paywall stored the flag while it was
        // created.
        assertTrue(AdInterstitialPrefs.instance.getBoolean2("qqfyg_key_is_first_show_sub", false))
        paywall.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // The default here is true, so false means the flag was stored as false after the paywall
        // closed.
        assertFalse(AdInterstitialPrefs.instance.getBoolean2("qqfyg_key_is_first_show_sub", true))
        assertFalse(home.get().isFinishing)
        // The home is destroyed too, so it does not stay open after the test.
        home.pause().stop().destroy()
    }
}
