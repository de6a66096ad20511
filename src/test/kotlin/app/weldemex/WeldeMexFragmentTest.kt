/*
 * Tests simultaneous interpretation: the home's O0_4 button starts CalibrationActivity, whose
 * WeldeMexFragment listens through AsrManager, fed by the test with hearForTest, and translates
 * through the LocalServer. The main case starts and stops listening, checks which sentences are
 * committed, selects rows to copy and delete, and picks and swaps the pair, which is kept when the
 * screen opens again. The other case refuses the microphone. page.state is STATE_TRANSLATING while
 * listening, STATE_LISTENING once stopped or when start is refused, and STATE_ADDED while a row is
 * selected.
 */
package app.weldemex

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.view.View
import app.language.LanguageRegistry
import app.network.BaseUrls
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import com.tools.pay.entity.User
import com.youdao.ydasr.AsrManager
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
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import speech.SpeechInputManager
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitUntil

/** Simultaneous interpretation from the home's simultaneous tab: speech handed to the streaming ASR stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class WeldeMexFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
    }

    @After
    fun stop() {
        runBlocking { UserManager.logout() }
        LocalServer.stop()
        Glide.tearDown() // the picker's flag loads must not hold up a later test's
    }

    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Home -> simultaneous tab -> the screen it starts. */
    private fun openSimultaneous(): WeldeMexFragment {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        click(home.binding!!.O0_4!!)
        // The started intent is built here so its extras reach CalibrationActivity.
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(CalibrationActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.weldemex_fragment_container) as WeldeMexFragment
    }

    private fun startListening(page: WeldeMexFragment) {
        click(page.binding!!.contentLayout)
        // Tapping contentLayout starts listening; the test waits for STATE_TRANSLATING before
        // feeding speech.
        assertTrue(waitUntil(100) { page.state == WeldeMexFragment.STATE_TRANSLATING })
    }

    private fun hear(page: WeldeMexFragment, text: String) {
        assertTrue(AsrManager.hearForTest(text, true))
        ShadowLooper.idleMainLooper()
        val target = page.defaultTargetLanguage.language
        // The heard sentence shows live in timeText and its translation in nameText.
        assertEquals(listOf(text, LocalServer.mark(target, text)), listOf(page.binding!!.timeText.text.toString(), page.binding!!.nameText.text.toString()))
    }

    /**
     * Lists only committed sentences, by source text, in adapter order.
     */
    private fun listed(page: WeldeMexFragment) = page.getAdapter().getEntities().map { it.srcContent }

    @Test
    fun liveSentencesAreListedCopiedDeletedAndThePairIsKept() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UserManager.updateUserInfo(User("t", false)) {}
        var page = openSimultaneous()
        val b = page.binding!!
        // Before listening the bottom bar and title are GONE and the message text INVISIBLE;
        // starting to listen makes the message visible.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.bottomLayout.visibility, b.titleText.visibility)) // idle at first open
        assertEquals(View.INVISIBLE, b.messageText.visibility)

        startListening(page)
        assertEquals(View.VISIBLE, b.messageText.visibility)
        hear(page, "你好")
        hear(page, "早上好") // the next sentence commits the finished one
        // So after 早上好 is heard the list holds only 你好, while 早上好 is still shown live.
        assertEquals(listOf("你好"), listed(page))
        click(b.statusView) // stop commits the sentence shown live
        assertEquals(WeldeMexFragment.STATE_LISTENING, page.state)
        assertEquals(listOf("你好", "早上好"), listed(page))
        // The second row's translation is what LocalServer.mark gives for the target language and
        // 早上好.
        assertEquals(LocalServer.mark(page.defaultTargetLanguage.language, "早上好"), page.getAdapter().getEntities()[1].dstContent)

        startListening(page)
        hear(page, "谢谢")
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS) // the silence timeout ends the session
        assertEquals(WeldeMexFragment.STATE_LISTENING, page.state)
        // After the timeout the state is back to STATE_LISTENING, and 谢谢 is committed after the
        // earlier two.
        assertEquals(listOf("你好", "早上好", "谢谢"), listed(page))

        // select a line and copy it, select another and delete it
        b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.recyclerView.layout(0, 0, 1080, 1920)
        fun row(i: Int) = b.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
        row(0).performClick()
        // A tap on a row enters selection: STATE_ADDED and the bottom bar shows.
        assertEquals(WeldeMexFragment.STATE_ADDED, page.state)
        assertEquals(View.VISIBLE, b.bottomLayout.visibility)
        ShadowLooper.idleMainLooper()
        // Selection rebinds the rows, so the list is laid out again before row 1's holder is
        // looked up.
        b.recyclerView.layout(0, 0, 1080, 1920)
        row(1).performClick()
        click(b.footerBinding.iconImage)
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // With row 1 tapped, the copy button puts 早上好 and its translation on the clipboard, each
        // followed by a newline.
        assertEquals("早上好\n" + LocalServer.mark(page.defaultTargetLanguage.language, "早上好") + "\n", clip)
        click(b.footerBinding.badgeImage)
        // The delete button then removes 早上好, leaving 你好 and 谢谢.
        assertEquals(listOf("你好", "谢谢"), listed(page))
        click(b.titleText) // leave selection

        // pick Japanese as the target, swap, and the pair is kept on the next open
        click(b.moreText)
        val picker = page.childFragmentManager.fragments.filterIsInstance<SimLangChoiceDialog>().single()
        val source = page.sourceLanguage!!.language
        // The picker's listener is called directly with the registry's Japanese entry.
        picker.listener!!.onLanguageSelected(LanguageRegistry.allLanguages.first { it.language == "ja" })
        click(b.closeButton)
        // The close button here exchanges the pair: ja becomes the source and the old source the
        // target.
        assertEquals(listOf("ja", source), listOf(page.sourceLanguage!!.language, page.defaultTargetLanguage.language))
        page.requireActivity().finish()
        page = openSimultaneous()
        // Opened again from the home, the screen keeps the swapped pair.
        assertEquals(listOf("ja", source), listOf(page.sourceLanguage!!.language, page.defaultTargetLanguage.language))
    }

    @Test
    fun startWithTheMicRefusedShowsTheDenialDialogAndDoesNotListen() {
        UserManager.updateUserInfo(User("t", false)) {}
        val page = openSimultaneous()
        // No permission is granted, so this tap requests one, and the test answers it as denied.
        click(page.binding!!.contentLayout)
        val activity = page.requireActivity()
        assertTrue(waitUntil(100) { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // After the denial both the LikePermissionDecDialog child fragment and progressDialog,
        // titled notify_microphone, show.
        val hint = page.childFragmentManager.fragments.filterIsInstance<LikePermissionDecDialog>().single()
        val denial = page.progressDialog!!
        assertTrue(denial.isShowing)
        assertEquals(app.getString(R.string.notify_microphone), denial.binding!!.titleView.text.toString())
        assertEquals(WeldeMexFragment.STATE_LISTENING, page.state)
        // The state stays STATE_LISTENING and the recognizer's AsrManager has not started.
        assertFalse((page.getRecognizer() as SpeechInputManager).asrManager!!.mHasStart) // nothing listens
        denial.binding!!.confirmView.performClick() // closes the denial dialog and the explanation
        ShadowLooper.idleMainLooper()
        assertFalse(denial.isShowing)
        assertTrue(page.childFragmentManager.fragments.none { it is LikePermissionDecDialog })
    }
}
