/*
 * Tests text translation on the home's text tab against a LocalServer the test starts, whose
 * address goes into BaseUrls so the app's network calls reach it. Each test opens the home, takes
 * its TextTranslateFragment and waits until the view model has a target language before typing.
 * The cases cover blank input refused, two translations with copy and the recent list, the last
 * free use before the paywall, a server down then back, and the language swap plus the two-press
 * back exit. LocalServer.mark gives the translation the server returns for a language and text, so
 * expectations are computed.
 */
package app.translate

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.camera.LanguageHistoryManager
import app.network.BaseUrls
import com.galderio.translator.R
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitUntil

/** Text translation on the home's text tab: through the fragment, the app's Retrofit and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN") // a Chinese system starts on English -> Chinese; auto-detect pairs are never saved
class TextTranslateFragmentTest {

    private lateinit var home: FragmentActivity
    private lateinit var page: TextTranslateFragment

    @Before
    fun openHome() {
        NewProcess.reset()
        // Port 0 lets the system choose a free port; the returned base URL, port included, is what
        // the retry test later parses.
        BaseUrls.baseUrl = LocalServer.start(0)
        home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().first()
        assertTrue(waitUntil { page.viewModel!!.targetLanguageCode.isNotEmpty() }) // language pair set up
    }

    @After
    fun stop() {
        LocalServer.stop()
        // Puts the free-use count back to -1 after the quota test moved it to 3.
        LanguageHistoryManager.instance.freeUsedCount = -1
    }

    private fun send(text: String) {
        page.binding!!.inputEdit.setText(text)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // typing takes longer than the double-tap guard
        assertEquals(View.VISIBLE, page.binding!!.sendButton.visibility) // typing shows it, also after a result
        page.binding!!.sendButton.performClick()
    }

    private fun shown(id: Int) = page.binding!!.root.findViewById<TextView>(id)!!.text.toString()

    private fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!

    private fun recentTexts(): List<String> {
        val list = page.binding!!.historyRecycler
        // Reads the laid-out child rows rather than the adapter; after each send the first row is
        // expected to be the text just sent.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_src_lang)!!.text.toString() }
    }

    @Test
    fun twoTextsAreTranslatedAndListedAndEmptyInputIsRefused() {
        val target = page.viewModel!!.targetLanguageCode
        // Three spaces count as empty: the text_input_empty toast shows and the result card stays
        // GONE.
        send("   ")
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_input_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.binding!!.resultLayout.visibility)

        for (text in listOf("你好", "早上好")) {
            send(text)
            waitUntil { shown(R.id.result_translation_text) == LocalServer.mark(target, text) }
            assertEquals(LocalServer.mark(target, text), shown(R.id.result_translation_text))
            page.binding!!.copyButton.performClick()
            assertEquals(LocalServer.mark(target, text), clipboard().primaryClip!!.getItemAt(0).text.toString())
            // Back here closes the result card instead of leaving the home.
            home.onBackPressedDispatcher.onBackPressed() // result card closes, the recent list reloads
            assertTrue(waitUntil { page.binding!!.resultLayout.visibility == View.GONE && recentTexts().firstOrNull() == text })
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(page.binding!!.translateButton.visibility, page.binding!!.errorText.visibility))
        }
        // Newest first: after 你好 then 早上好, the adapter starts with 早上好, and the second item keeps
        // the translation of 你好.
        assertEquals(listOf("早上好", "你好"), page.historyAdapter!!.items.take(2).map { it.srcContent })
        assertEquals(LocalServer.mark(target, "你好"), page.historyAdapter!!.items[1].dstContent)
    }

    @Test
    fun lastFreeUseCountsDownThenNoVipGoesToThePaywall() {
        // Starting at 2, one translation brings the count to 3 and shows the qqfyg_monthly_limit
        // toast along with the result.
        LanguageHistoryManager.instance.freeUsedCount = 2
        send("你好")
        assertTrue(waitUntil { shown(R.id.result_translation_text) == LocalServer.mark(page.viewModel!!.targetLanguageCode, "你好") })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qqfyg_monthly_limit), ShadowToast.getTextOfLatestToast())
        assertEquals(3, LanguageHistoryManager.instance.freeUsedCount)

        home.onBackPressedDispatcher.onBackPressed()
        // With the count at 3 and no VIP, the next send opens app.subscribe's paywall instead of
        // showing a result.
        send("早上好")
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertEquals(View.GONE, page.binding!!.resultLayout.visibility)
    }

    @Test
    fun serverDownShowsTheErrorKeepsTheInputAndRetryWorks() {
        // With the server stopped the send fails: the zrcxn toast shows, the input keeps its text,
        // no result card appears and no activity is started.
        LocalServer.stop()
        send("你好")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.zrcxn) })
        assertEquals(View.GONE, page.binding!!.resultLayout.visibility)
        assertEquals("你好", page.binding!!.inputEdit.text.toString())
        assertNull(shadowOf(home).nextStartedActivity)

        // Restarts on the port the app still holds. For a base URL ending in ":41234/",
        // substringAfterLast(':') gives "41234/" and trimEnd('/') gives "41234", so the URL in
        // BaseUrls stays valid.
        LocalServer.start(BaseUrls.baseUrl.substringAfterLast(':').trimEnd('/').toInt()) // server back: sending again works
        page.binding!!.sendButton.performClick()
        assertTrue(waitUntil { shown(R.id.result_translation_text) == LocalServer.mark(page.viewModel!!.targetLanguageCode, "你好") })
    }

    @Test
    fun swapExchangesTheLanguagesAndBackTwiceLeaves() {
        val source = shown(R.id.source_label)
        val target = shown(R.id.target_label)
        page.binding!!.swapButton.performClick()
        ShadowLooper.idleMainLooper()
        // Swap exchanges the two labels' texts.
        assertEquals(listOf(target, source), listOf(shown(R.id.source_label), shown(R.id.target_label)))

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // a first back counts only 2 s after the clock's start
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pressBackAgainExitApp), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        // A second back inside the window finishes the home.
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(home.isFinishing)
    }
}
