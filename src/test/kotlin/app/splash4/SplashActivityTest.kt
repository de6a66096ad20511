/*
 * Runs the splash screen under Robolectric through a first and a second launch in one test
 * process. On the first launch the consent dialog is up while initDone is still false. Agreeing
 * must store the flag, run initialisation and write a first-run time, and after idling the splash
 * starts SubscribeActivity and finishes. The second launch shows no dialog, so the stored flag is
 * what skips it, while declining finishes the splash with the flag left false.
 */
package app.splash4

import android.view.View
import app.prefs.AppConfigPrefs
import app.prefs.CacPrefs
import app.startup.AppApplication
import com.galderio.translator.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import subscription.SubscribeActivity
import testing.NewProcess

/** The start: first run asks for consent; agreeing starts the SDKs and reaches the home. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun freshPreferences() {
        NewProcess.reset()
    }

    @Test
    fun firstRunAgreeReachesHomeAndSecondRunSkipsTheDialog() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse((RuntimeEnvironment.getApplication() as AppApplication).initDone)

        dialog.findViewById<View>(R.id.privacy_agree)!!.performClick()
        assertTrue(CacPrefs.instance.getBoolean2("qqfyg_key_uapy", false))
        assertTrue((RuntimeEnvironment.getApplication() as AppApplication).initDone)
        // 0L is the default passed to getLong, so a non-zero value proves that agreeing wrote a
        // first-run time.
        assertNotEquals(0L, AppConfigPrefs.instance.getPreferences().getLong("qqfyg_key_app_first_run_time", 0L))

        // The next screen only starts once main-looper time passes, so six seconds of idling let
        // any posted delay run before nextStartedActivity is read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        // Clears the shadow's record of the latest dialog; otherwise the first launch's dialog
        // would still be returned and the null check could not tell whether the second launch
        // opened one.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun disagreeFinishesWithoutConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacy_disagree)!!.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(CacPrefs.instance.getBoolean2("qqfyg_key_uapy", false))
    }
}
