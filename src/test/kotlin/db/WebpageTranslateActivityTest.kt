/*
 * Covers WebpageTranslateActivity, with pages and the translate script served by a local server.
 * The first test sends a page address from the home text tab and opens the webpage screen from the
 * started intent. It checks the loaded URL, the injected script and the langTo handed to the
 * JavaScript interface, then changes the target through SimLangChoiceDialog and walks back and
 * forward in the WebView history. With the free uses spent, it checks that a new address opens the
 * paywall instead of loading. The second test checks that a blank address keeps the current page.
 */
package db

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.camera.LanguageHistoryManager
import app.network.BaseUrls
import app.prefs.WebpageInfoPrefs
import app.translate.TextTranslateFragment
import com.galderio.translator.entity.WebpageCreator
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.named

/** Webpage translation: a page of the stand-in loads and the translate script is injected. */
@RunWith(RobolectricTestRunner::class)
class WebpageTranslateActivityTest {

    @Before
    fun fresh() {
        // Each test starts from reset process state and a fresh local server, whose returned base
        // URL the app's requests use.
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
    }

    @After
    fun stop() {
        LocalServer.stop()
        LanguageHistoryManager.instance.freeUsedCount = -1 // the count is a singleton's; later tests start with free uses
    }

    /**
     * The deadline is checked through an assertion, so a condition that never holds fails the test
     * with timed out instead of returning quietly.
     */
    private fun waitFor(millis: Long = 30000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10)
        }
    }

    private fun click(view: View?) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view!!.performClick()
        // Runs what the click posted to the main looper before the caller checks anything.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Submits the address the way the keyboard's Go action would, then runs what that posted.
     */
    private fun go(page: WebpageTranslateActivity, url: String) {
        page.binding!!.urlInput.setText(url)
        page.binding!!.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        ShadowLooper.idleMainLooper()
    }

    /** Builds the page for [intent] with WebView loads that succeed (page started and finished). */
    private fun open(intent: Intent): WebpageTranslateActivity {
        // The shadow is configured before setup, so loads started during setup already get the
        // started and finished callbacks.
        val controller = Robolectric.buildActivity(WebpageTranslateActivity::class.java, intent)
        shadowOf(controller.get().webView).performSuccessfulPageLoadClientCallbacks()
        return controller.setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun opensAStandInPageFromHomeInjectsTheScriptAndFollowsTheTargetAndTheTrial() {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val text = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()
        // The page is served by the local server, so its address is built from the base URL.
        val pageUrl = BaseUrls.baseUrl + "web/sample.html"
        text.binding!!.inputEdit!!.setText(pageUrl)
        click(text.binding!!.webTranslateText)
        var intent: Intent? = null
        // The start may be posted, so the intent is polled until one is recorded; the lambda fills
        // the outer var as it goes.
        waitFor { intent = shadowOf(home).nextStartedActivity; intent != null }
        assertEquals(WebpageTranslateActivity::class.java.name, intent!!.component!!.className)

        val page = open(intent!!)
        val web = shadowOf(page.webView)
        // The screen registers a WebpageCreator as jsCreator, and its param holds the JSON checked
        // for langTo.
        val creator = web.getJavascriptInterface("jsCreator") as WebpageCreator
        assertEquals(pageUrl, web.lastLoadedUrl)
        // The script URL is built from the same base URL with a version query and checked as a
        // quoted substring of the evaluated JavaScript.
        assertTrue(web.lastEvaluatedJavascript.contains("'${BaseUrls.baseUrl}fe/translator/prod/do_fan_yi.js?v=1.0.3'"))
        // en is the target before any pick in this test.
        assertTrue(creator.param.contains("\"langTo\":\"en\""))

        // Another target: stored, handed to the script's param, and the page loads again with the script.
        page.webView.evaluateJavascript("marker", null)
        // The marker evaluated just before means that seeing the script name again later proves a
        // new injection.
        click(page.binding!!.languageButton)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<SimLangChoiceDialog>().single()
        val list = dialog.binding!!.languageRecycler
        waitFor { named(list).isNotEmpty() }
        dialog.binding!!.searchInput.setText("riyu")
        waitFor { named(list).size == 1 }
        named(list).single().performClick()
        // The marker was the last evaluated JavaScript, so finding do_fan_yi.js again shows that
        // the page was reloaded with the script.
        waitFor { web.lastEvaluatedJavascript.contains("do_fan_yi.js") }
        // This screen stores its target as a bare code, not as JSON like the pickers' prefs.
        assertEquals("ja", WebpageInfoPrefs.instance.getString2("qqfyg_key_target_language", ""))
        assertTrue(creator.param.contains("\"langTo\":\"ja\""))

        val other = BaseUrls.baseUrl + "web/sample.html?p=2"
        // History entries are pushed on the shadow directly, and the back and forward clicks then
        // move through them.
        web.pushEntryToHistory(pageUrl)
        web.pushEntryToHistory(other)
        click(page.binding!!.goBackText)
        assertEquals(pageUrl, page.webView.url)
        click(page.binding!!.goForwardText)
        assertEquals(other, page.webView.url)

        // Free uses spent, no VIP: a new address opens the paywall and nothing loads or is injected.
        LanguageHistoryManager.instance.freeUsedCount = 3
        // A fresh marker, so the check below shows that no script ran after the refused address.
        page.webView.evaluateJavascript("marker", null)
        go(page, BaseUrls.baseUrl + "web/sample.html?p=3")
        var paywall: Intent? = null
        waitFor { paywall = shadowOf(page).nextStartedActivity; paywall != null }
        // The paywall is app.subscribe.SubscribeActivity, a different class from the
        // subscription.SubscribeActivity that serves as home above.
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, paywall!!.component!!.className)
        // The last loaded URL is still the first page's and the marker is still the last script,
        // so the refused address neither loaded nor injected.
        assertEquals(pageUrl, web.lastLoadedUrl)
        assertEquals("marker", web.lastEvaluatedJavascript)
    }

    @Test
    fun aBlankAddressLoadsNothingAndKeepsThePage() {
        val pageUrl = BaseUrls.baseUrl + "web/sample.html"
        // Opened directly with the webpage_url extra, without going through the home screen.
        val page = open(Intent().putExtra("webpage_url", pageUrl))
        // An address of only spaces counts as blank: nothing loads, webpageUrl is unchanged and
        // the screen stays open.
        go(page, "   ")
        assertEquals(pageUrl, shadowOf(page.webView).lastLoadedUrl)
        assertEquals(pageUrl, page.webpageUrl)
        assertFalse(page.isFinishing)
    }
}
