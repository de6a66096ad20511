/*
 * Tests settings under Robolectric with the zh-CN qualifier. The settings screen is reached from
 * the home's text page. Toggles and the speech-speed bar are changed, then read back by a new
 * settings screen, and their effects are checked in the pay SDK's push switch, the web pages, the
 * feedback form, the language list and the text-to-speech rate. open taps a view after the
 * throttle delay and returns the started intent; start asserts the intent's class and builds that
 * activity. Each test resets state, starts the server and goes online, and stop logs out and stops
 * the server.
 */
package app.setting

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.dialog.InfoConfirmDialog
import app.network.BaseUrls
import app.prefs.AppConfigPrefs
import app.prefs.CacPrefs
import app.startup.AppApplication
import app.translate.TextTranslateFragment
import com.galderio.translator.R
import com.base.subscribe.UserManager
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.tools.pay.PayPush
import com.tools.pay.entity.User
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.LocalServer
import speech.SpeechHelper
import subscription.SubscribeActivity
import testing.NewProcess
import testing.online

/** Settings and info: from the home's text page, toggles and speed stored and used, pages open, feedback validated. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class SettingActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
        online()
    }

    @After
    fun stop() {
        // Logs out after each test, so the user set in the account test does not carry over.
        runBlocking { UserManager.logout() }
        LocalServer.stop()
    }

    /**
     * Polls for up to 15 seconds, advancing the looper by 600 ms and sleeping 50 ms per round, and
     * returns the last check.
     */
    private fun waitUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end && !check()) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return check()
    }

    /** Taps the view (clicks are throttled against uptime) and returns the screen it starts. */
    private fun open(from: Activity, view: View?): Intent? {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view!!.performClick()
        ShadowLooper.idleMainLooper()
        // Null when the tap started nothing, in which case start fails its class check.
        return shadowOf(from).nextStartedActivity
    }

    private fun fromHome(): Pair<SubscribeActivity, SettingActivity> {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().first()
        // The text page's screenEntryImage opens the settings screen.
        return home to Robolectric.buildActivity(SettingActivity::class.java, open(home, page.binding!!.screenEntryImage)).setup().get()
    }

    private fun <T : Activity> start(intent: Intent?, type: Class<T>): T {
        // Fails, naming the class, when the tap opened another screen or none.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The last URL the web view was asked to load, as Robolectric's shadow records it.
     */
    private fun loaded(page: WebViewActivity) = shadowOf(page.webView).lastLoadedUrl

    @Test
    fun togglesAndSpeedAreStoredAndUsedAndPagesOpen() {
        val (home, first) = fromHome()
        var b = first.binding!!
        // A lambda, because it must re-read b, which is rebound to the second screen's binding
        // below.
        val toggles = { listOf(b.iconTwo, b.iconFive, b.iconSix).map { it!!.isSelected } }
        val before = toggles()
        // Each click flips one toggle, and the next screen must show all three flipped.
        listOf(b.iconTwo, b.iconFive, b.iconSix).forEach { it!!.performClick() }
        val bar = b.customView!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) { // drag to the right end: 2.0x
            // An x equal to the bar's width is its right end.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width.toFloat(), 1f, 0))
        }
        // Finished, so the new screen below reads only the stored values.
        first.finish()

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        b = settings.binding!!
        assertEquals(before.map { !it }, toggles())
        assertEquals(2.0f, b.customView!!.configBuilder.value)
        // After the flips, the pay SDK's notification switch is on.
        assertTrue(PayPush.notificationSwitch)

        // System notifications blocked: switching on asks, with the labels on their actions; cancel turns all off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        b.iconSix!!.performClick()
        // With notifications blocked, the first click turns the switch off and the second asks to
        // turn it back on.
        b.iconSix!!.performClick()
        ShadowLooper.idleMainLooper()
        // The prompt is a dialog fragment, and exactly one must be added.
        val prompt = settings.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(app.getString(R.string.confirm_message), prompt.titleView!!.text.toString())
        assertEquals(app.getString(R.string.sure), prompt.confirmView!!.text.toString())
        prompt.cancelView!!.performClick()
        assertFalse(b.iconSix!!.isSelected || PayPush.notificationSwitch)
        // The pref is read with a default of true, so a value that was never stored would fail
        // this check.
        assertFalse(AppConfigPrefs.instance.getBoolean2("qqfyg_key_is_notification_open", true))
        // The next start sets the pay SDK's push switch (on by its own default) from the stored value.
        PayPush.setNotificationSwitch(true)
        // Stored before initSdks, as in HelpActivityTest's setup.
        CacPrefs.instance.putBoolean2("qqfyg_key_iail", true)
        (app as AppApplication).initSdks()
        // initSdks applied the stored false over the true that was set just before.
        assertFalse(PayPush.notificationSwitch)

        val terms = start(open(settings, b.footerRow), WebViewActivity::class.java)
        assertEquals("file:///android_asset/terms_of_service.html", loaded(terms))
        // The terms page loads from assets, and that asset must have content.
        assertTrue(app.assets.open("terms_of_service.html").use { it.read() } > 0)
        val about = start(open(settings, b.headerRow), AboutActivity::class.java)
        val a = about.binding!!
        // Each of the six about rows must open a web page that loads the URL given in its url
        // extra.
        for (row in listOf(a.amountText, a.iconView, a.tagText, a.statusText, a.arrowIcon, a.valueText)) {
            val intent = open(about, row)
            val page = start(intent, WebViewActivity::class.java)
            assertFalse(page.isFinishing)
            assertEquals(intent!!.getStringExtra("url"), loaded(page))
            assertTrue(loaded(page)!!.contains(':')) // a URL, not a resource name
        }

        // Speech on the text page uses the speed set.
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().first()
        // The target code fills in after the page loads, and mark needs it to build the expected
        // text.
        assertTrue(waitUntil { page.viewModel!!.targetLanguageCode.isNotEmpty() })
        page.binding!!.inputEdit.setText("请再说一遍")
        // Advances past the click throttle before the send.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        page.binding!!.sendButton.performClick()
        val translated = LocalServer.mark(page.viewModel!!.targetLanguageCode, "请再说一遍")
        assertTrue(waitUntil { page.binding!!.root.findViewById<TextView>(R.id.result_translation_text)!!.text.toString() == translated })
        open(home, page.binding!!.playButton)
        // engine is a private static field in SpeechHelper, read by reflection; the lambda reads
        // the current engine each time.
        val tts = { ReflectionHelpers.getStaticField<TextToSpeech?>(SpeechHelper::class.java, "engine") }
        assertTrue(waitUntil { tts() != null })
        shadowOf(tts()).onInitListener.onInit(TextToSpeech.SUCCESS) // the device's speech engine is up
        assertTrue(waitUntil { shadowOf(tts()).lastSynthesizeToFileText == translated })
        // The 2.0x speed set earlier reaches the engine as rate 200, that is 2.0 × 100.
        assertEquals(200, ReflectionHelpers.getField<Bundle>(tts(), "mParams").getInt("rate"))
    }

    @Test
    fun feedbackFormValidatesAndLanguageListSetsTheLocale() {
        val (_, settings) = fromHome()
        val form = start(open(settings, settings.binding!!.cardContent), ImagePickActivity::class.java)
        val f = form.binding!!
        // Resets toasts, taps submit, runs the posted work and returns the newest toast text, or
        // null if there is none.
        val submit = { ShadowToast.reset(); f.submitButton!!.performClick(); ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() }
        f.contentInput!!.setText("太短了")
        f.nameInput!!.setText("13812345678")
        // The three-character text counts as 3 of 500.
        assertEquals("3/500", f.countText!!.text.toString())
        // Content under the limit gets jkpt formatted with 10.
        assertEquals(app.getString(R.string.jkpt, 10), submit())
        f.contentInput!!.setText("翻译结果里的标点符号显示不正确")
        // performClick runs the listener even on a disabled view, so the next submit still yields
        // a toast.
        assertFalse(f.submitButton!!.isEnabled)
        // A longer text passes the length check and gets a different message.
        assertEquals(app.getString(R.string.irbkm), submit())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // limitHint starts an image pick for a result.
        f.limitHint!!.performClick()
        ShadowLooper.idleMainLooper()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivering one image URI adds exactly one photo.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        assertEquals(1, form.photos.size)
        f.nameInput!!.setText("12812345678")
        // 12812345678 is rejected, while 13812345678 below submits and finishes the form.
        assertEquals(app.getString(R.string.cxbto), submit())
        f.nameInput!!.setText("13812345678")
        assertEquals(app.getString(R.string.klxlc), submit())
        assertTrue(form.isFinishing)

        val languages = start(open(settings, settings.binding!!.buttonRow), Language::class.java)
        val list = languages.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        // Index of the row whose item is English.
        val english = (0 until list.count).first { list.getItemAtPosition(it) == "English" }
        list.performItemClick(null, english, english.toLong())
        // Choosing it sets the app locale to en and finishes the list screen.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(languages.isFinishing)
    }

    @Test
    fun accountRowLogsOutWhenConfirmedAndTellsARefusedLogin() {
        // A logged-in user, u1, so that the account row offers to log out.
        UserManager.updateUserInfo(User("u1", false)) {}
        val (_, settings) = fromHome()
        val b = settings.binding!!
        open(settings, b.labelText)
        (ShadowDialog.getLatestDialog() as InfoConfirmDialog).binding!!.confirmView.performClick()
        // The wait covers the logout completing after the click returns.
        assertTrue(waitUntil { !UserManager.isLogin() })
        ShadowToast.reset()
        open(settings, b.avatarImage) // logged out: phone login starts, and its refusal is told
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.phone_login_error_retry) })
    }
}
