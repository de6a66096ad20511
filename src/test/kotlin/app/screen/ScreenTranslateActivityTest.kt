/*
 * Tests screen translation under Robolectric. The screen is opened from the home's text page,
 * language pairs are chosen in the picker dialog, and the accessibility service is connected over
 * a node tree built in the test. The floating ball service then translates either the whole screen
 * or the text under a point, using the local server. Expected results come from LocalServer.mark,
 * given a language code and the source text. The teardown destroys the ball, clears the service's
 * static instance and stops the server, so the next test sees no connected service.
 */
package app.screen

import android.accessibilityservice.AccessibilityService
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.TranslateAccessibilityService
import app.floatball.DragHost
import app.network.BaseUrls
import app.result2.IntroActivity
import app.translate.TextTranslateFragment
import com.airbnb.lottie.LottieAnimationView
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.named
import testing.online
import testing.texts

/** Screen translation: the screen from the home, the float ball service over an accessibility tree, the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenTranslateActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so that stop can destroy the service that startBall created; it stays null in tests
     * that never start the ball.
     */
    private var ball: ServiceController<DragHost>? = null

    @Before
    fun fresh() {
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
        online()
    }

    @After
    fun stop() {
        ball?.destroy()
        // Cleared so that a service connected in one test is not seen by the next.
        TranslateAccessibilityService.instance = null
        LocalServer.stop()
    }

    /**
     * Polls for up to 15 seconds, each round advancing the looper by 100 ms and sleeping 20 ms,
     * then asserts, so a timeout fails the test right here.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // clicks are throttled against uptime
        view.performClick()
        // Runs the work the click posted, such as showing a dialog or starting a screen.
        ShadowLooper.idleMainLooper()
    }

    private fun openScreen(): ScreenTranslateActivity {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // single() requires exactly one text page among the home's fragments.
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()
        tap(page.binding!!.screenTranslateEntry)
        // The entry tap must start an activity; the screen is built from that intent, so its
        // extras carry over.
        return Robolectric.buildActivity(ScreenTranslateActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun picker(screen: ScreenTranslateActivity, label: TextView): SimLangChoiceDialog {
        tap(label)
        // The tap must add exactly one picker fragment.
        return screen.supportFragmentManager.fragments.filterIsInstance<SimLangChoiceDialog>().single()
    }

    /** Searches [query] in the picker opened from [label] and taps the one row left. */
    private fun pick(screen: ScreenTranslateActivity, label: TextView, query: String) {
        val dialog = picker(screen, label)
        val recycler = dialog.binding!!.languageRecycler
        // Rows are the named views in the recycler, minus the recent container; the lambda
        // re-reads them on each call because the search changes the list.
        val rows = { named(recycler).filter { it !== dialog.recentContainer } }
        // More than one row means the full list has loaded before the search is entered.
        waitFor { rows().size > 1 }
        dialog.binding!!.searchInput.setText(query)
        // The query must narrow the list to exactly one language.
        waitFor { rows().size == 1 }
        rows().single().performClick()
        // Choosing a row removes the picker.
        waitFor { !dialog.isAdded }
    }

    private fun node(text: String?, bounds: Rect) = AccessibilityNodeInfo.obtain().apply {
        this.text = text
        setBoundsInScreen(bounds)
        isVisibleToUser = true
    }

    /** The accessibility service as the system connects it, showing [texts] at [boxes]. */
    private fun connectService(texts: List<String?>, boxes: List<Rect>) {
        val service = Robolectric.buildService(TranslateAccessibilityService::class.java).create().get()
        val root = node(null, Rect(0, 0, 300, 400))
        // zip stops at the shorter list; each text and box pair becomes a child of a 300 by 400
        // root.
        texts.zip(boxes).forEach { (t, b) -> shadowOf(root).addChild(node(t, b)) }
        shadowOf(service).setRootInActiveWindow(root)
        // onServiceConnected is protected, so reflection calls it the way the system does when the
        // service connects.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        ShadowLooper.idleMainLooper()
    }

    private fun startBall(): DragHost {
        // Only created, not started with an intent; the controller is kept for destroy.
        ball = Robolectric.buildService(DragHost::class.java).create()
        ShadowLooper.idleMainLooper()
        return ball!!.get()
    }

    private fun fullScreen(host: DragHost) {
        // Tapping the ball opens its menu, and the menu's full-screen item starts whole-screen
        // translation.
        tap(host.floatButton!!)
        tap(host.menuView!!.findViewById<View>(R.id.fullscreen_translate)!!)
    }

    @Test
    fun pickLanguagesThenBallTranslatesTheScreenAndDraggedText() {
        var screen = openScreen()
        pick(screen, screen.binding!!.tvSourceLanguage!!, "riyu")
        pick(screen, screen.binding!!.tvTargetLanguage!!, "fayu")
        // The new screen must read the stored pair back.
        screen = openScreen() // the recent rows are read back on the next open
        // The picks riyu and fayu show as 日语 and 法语.
        waitFor { screen.binding!!.tvTargetLanguage!!.text == "法语" }
        for ((label, name) in listOf(screen.binding!!.tvSourceLanguage!! to "日语", screen.binding!!.tvTargetLanguage!! to "法语")) {
            val dialog = picker(screen, label)
            // Each chosen language must be listed among its picker's recent rows.
            assertTrue(texts(dialog.recentContainer!!).contains(name))
            dialog.dismiss()
        }

        tap(screen.binding!!.layoutSource!!) // the guide plays its animation
        val guide = ShadowDialog.getLatestDialog()
        // The wait ends once the animation's composition has loaded.
        waitFor { guide.findViewById<LottieAnimationView>(R.id.lottieView)!!.composition != null }
        guide.dismiss()
        tap(screen.binding!!.ivSettings!!) // 使用说明 reads the guides' instructions
        val intro = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // All three guide strings must appear somewhere in the intro page.
        assertTrue(listOf(R.string.fguided, R.string.screen_guide_drag_message, R.string.fguideh).all { texts(intro.window.decorView).contains(app.getString(it)) })

        // With the overlay permission granted, the dialog still shows and points to the
        // accessibility settings.
        ShadowSettings.setCanDrawOverlays(true)
        tap(screen.binding!!.ivFloatBall!!)
        assertTrue(screen.floatDialog.isShowing) // the accessibility service is not on yet
        tap(screen.floatDialog.binding!!.openSettingsButton)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        val a = Rect(10, 20, 150, 60)
        val b = Rect(10, 100, 150, 140)
        // Connecting the service hides the dialog and starts the ball service, as the next asserts
        // show.
        connectService(listOf("你好", "再见"), listOf(a, b))
        assertFalse(screen.floatDialog.isShowing)
        assertEquals(DragHost::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(app.getString(R.string.tc), screen.binding!!.tvTranslateState!!.text.toString())

        val host = startBall()
        val ball = host.floatButton!!
        assertTrue(ball.width > 0) // the ball starts on the screen, at its right edge
        // For example, a screen 1080 wide and a ball 100 wide puts x between 540 and 1030.
        assertTrue(ball.mWindowLayoutParams!!.x in host.screenWidth / 2..host.screenWidth - ball.width / 2)
        fullScreen(host)
        // The panel must read the French mark for 你好 followed by the one for 再见, in the order the
        // nodes were added.
        waitFor { texts(host.fullScreenPanel!!) == LocalServer.mark("fr", "你好") + LocalServer.mark("fr", "再见") }

        // The centre of box a is (80, 40), which lies on the 你好 node.
        host.floatButton!!.onTryTranslate!!(a.centerX(), a.centerY())
        val panel = host.translatePanel!!
        waitFor { panel.targetLabel?.text.toString() == LocalServer.mark("fr", "你好") }
        tap(panel.findViewById<View>(R.id.copy_target_word)!!) // the word copies as its icon does, the panel stays
        assertEquals(LocalServer.mark("fr", "你好"), app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(panel.isAttachedToWindow)
        // A full back press, key down and then key up, closes the panel.
        panel.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        panel.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor { !panel.isAttachedToWindow }

        pick(screen, screen.binding!!.tvTargetLanguage!!, "deyu") // a new pair reaches the next drag
        // The centre of box b is (80, 120), which lies on the 再见 node; the result now uses de, the
        // newly picked target.
        host.floatButton!!.onTryTranslate!!(b.centerX(), b.centerY())
        waitFor { panel.targetLabel?.text.toString() == LocalServer.mark("de", "再见") }

        // A second tap on the ball icon stops the service.
        tap(screen.binding!!.ivFloatBall!!)
        assertEquals(DragHost::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(app.getString(R.string.lr), screen.binding!!.tvTranslateState!!.text.toString())
    }

    @Test
    fun withoutOverlayPermissionTheDialogAsksForIt() {
        // This test never calls setCanDrawOverlays(true), so the ball tap ends at the dialog.
        val screen = Robolectric.buildActivity(ScreenTranslateActivity::class.java).setup().get()
        tap(screen.binding!!.ivFloatBall!!)
        assertTrue(screen.floatDialog.isShowing)
        tap(screen.floatDialog.binding!!.openSettingsButton)
        // The overlay settings screen is opened for a result, and no ball service is started.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun screenWithNoTextShowsTheMessageAndResetsTheBall() {
        // A null text and a blank text leave nothing to translate.
        connectService(listOf(null, " "), listOf(Rect(10, 20, 150, 60), Rect(10, 100, 150, 140)))
        val host = startBall()
        fullScreen(host)
        // After the toast, the ball shows its icon again and the full-screen panel is not
        // attached.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.zrcxn) }
        assertEquals(View.VISIBLE, host.floatButton!!.findViewById<View>(R.id.fabIconView)!!.visibility)
        assertFalse(host.fullScreenPanel!!.isAttachedToWindow)
    }
}
