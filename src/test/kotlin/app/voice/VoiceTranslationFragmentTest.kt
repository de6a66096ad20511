/*
 * Tests voice translation: the home's OO_4 button starts VoiceTranslateActivity, whose fragment
 * takes speech that the test feeds to AsrManager with hearForTest and sends it to the LocalServer
 * for translation. The main case records one bubble from each side, checks the adapter against the
 * Room table, reopens to reload from Room, plays a bubble through the TextToSpeech engine
 * SpeechHelper holds, copies and deletes through a popup, clears all behind a confirm dialog, then
 * picks and swaps languages. Other cases record with only the microphone granted and show the
 * denial dialog when it is refused.
 */
package app.voice

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import app.dialog.InfoConfirmDialog
import app.dialog.MessageDialog
import app.network.BaseUrls
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.entity.Language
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import speech.SpeechHelper
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitUntil

/** Voice translation from the home's voice tab: speech handed to the ASR stand-in, the app server stand-in translates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class VoiceTranslationFragmentTest {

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

    /** Home -> voice tab -> the screen it starts. */
    private fun openVoice(): VoiceTranslationFragment {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        home.binding!!.OO_4!!.performClick()
        ShadowLooper.idleMainLooper()
        // Robolectric only records the start, so the intent is taken from the shadow and built
        // here, bringing its extras to the new activity.
        val intent: Intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(VoiceTranslateActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.voice_fragment_container) as VoiceTranslationFragment
        // The languages are set up asynchronously; a non-null srcLang marks the screen ready.
        assertTrue(waitUntil { page.srcLang != null })
        return page
    }

    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun record(page: VoiceTranslationFragment, button: View, heard: String) {
        // Counts rows first so the wait below looks for exactly one new bubble.
        val count = page.transAdapter()!!.items.size
        click(button)
        // hearForTest must accept the text; the listening dialog then shows it in primaryText, and
        // its action text sends it for translation.
        assertTrue(AsrManager.hearForTest(heard, true))
        ShadowLooper.idleMainLooper()
        assertEquals(heard, page.listeningDialog!!.primaryText!!.text.toString())
        click(page.listeningDialog!!.actionText!!)
        assertTrue(waitUntil { page.transAdapter()!!.items.size == count + 1 })
    }

    private fun row(page: VoiceTranslationFragment, index: Int): View {
        val list = page.binding!!.rvVoiceTrans
        // Exact 1080 x 1920 specs give the list a size so it creates view holders; before layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Reads the table directly, so checks see what Room holds rather than what the adapter shows.
     */
    private fun stored() = runBlocking { AppDatabase.getDatabase(app).voiceTransDao().getAll() }

    private fun hintShown(page: VoiceTranslationFragment) = page.binding!!.emptyView.visibility == View.VISIBLE

    @Test
    fun recordBothSidesPlayCopyDeleteClearAndSwap() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UserManager.updateUserInfo(User("t", false)) {}
        var page = openVoice()
        assertTrue(hintShown(page))
        val src = page.srcLang!!
        val dst = page.targetLang
        // The two sides need different languages, or left and right rows could not be told apart.
        assertFalse(src == dst)

        record(page, page.binding!!.layoutLeft, "你好")
        record(page, page.binding!!.layoutRight, "早上好")
        // The left button records src to dst with isLeft true, the right one dst to src with
        // isLeft false; each translation is what LocalServer.mark gives for the target language
        // and the heard text.
        val expected = listOf(
            listOf(src.language, dst.language, "你好", LocalServer.mark(dst.language, "你好"), true),
            listOf(dst.language, src.language, "早上好", LocalServer.mark(src.language, "早上好"), false),
        )
        fun shown(beans: List<com.galderio.translator.data.source.local.database.bean.VoiceTransBean>) =
            beans.map { listOf(it.srcCode, it.dstCode, it.srcContent, it.dstContent, it.isLeft) }
        assertEquals(expected, shown(page.transAdapter()!!.items))
        assertEquals(expected, shown(stored()))
        assertFalse(hintShown(page))
        // Row 1's target text is the translation of 早上好 into the source language.
        assertEquals(LocalServer.mark(src.language, "早上好"), row(page, 1).findViewById<TextView>(R.id.record_text_target)!!.text.toString())

        page.requireActivity().finish() // reopened from the home, the bubbles come back from Room
        page = openVoice()
        // Rows load from Room after the screen opens, so the test waits for both.
        assertTrue(waitUntil { page.transAdapter()!!.items.size == 2 })
        assertEquals(expected, shown(page.transAdapter()!!.items))
        assertFalse(hintShown(page))

        // play: the TTS engine (an object's, maybe left from an earlier test) synthesises, the player plays it
        val ttsEngine = { ReflectionHelpers.getStaticField<TextToSpeech?>(SpeechHelper::class.java, "engine") }
        // Read by reflection each time, because the click may create the engine; one already
        // present gets its synthesis result set before the click.
        val earlier = ttsEngine()?.also { shadowOf(it).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS) }
        row(page, 0).findViewById<View>(R.id.view_record_action)!!.performClick()
        val tts = ttsEngine()!!
        // An engine created by this click also needs its synthesis result and a successful onInit
        // before it speaks.
        if (tts !== earlier) {
            shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        // isPlaying on row 0's bean goes true while the audio plays and back to false when it
        // ends; the synthesised text must be that row's translation.
        val played = page.transAdapter()!!.items[0]
        assertTrue(waitUntil(10) { played.isPlaying })
        assertEquals(expected[0][3], shadowOf(tts).lastSynthesizeToFileText)
        assertTrue(waitUntil { !played.isPlaying })

        // copy and delete through the row's popup
        row(page, 1).performLongClick()
        // A long press on row 1 opens popupWindow; copy puts that row's translation on the
        // clipboard.
        page.popupWindow!!.contentView.findViewById<View>(R.id.popup_copy)!!.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(expected[1][3], clip.getItemAt(0).text.toString())
        row(page, 1).performLongClick()
        page.popupWindow!!.contentView.findViewById<View>(R.id.popup_delete)!!.performClick()
        // Delete removes the row from both adapter and table, leaving only the left bubble.
        assertTrue(waitUntil { page.transAdapter()!!.items.size == 1 && stored().size == 1 })
        assertEquals(listOf(expected[0]), shown(stored()))

        // clear all asks first; cancelled, the rows stay
        click(page.binding!!.btnTitleRight)
        val asked = ShadowDialog.getLatestDialog() as InfoConfirmDialog
        // Cancel closes the dialog and leaves one row in the adapter and one in Room.
        asked.binding!!.cancelView.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(asked.isShowing)
        assertEquals(listOf(1, 1), listOf(page.transAdapter()!!.items.size, stored().size))
        click(page.binding!!.btnTitleRight)
        val confirm = ShadowDialog.getLatestDialog() as InfoConfirmDialog
        // Confirm empties both, and the empty hint shows again.
        confirm.binding!!.confirmView.performClick()
        assertTrue(waitUntil { page.transAdapter()!!.items.isEmpty() && stored().isEmpty() })
        assertTrue(hintShown(page))

        // pick a target, then swap: the picked language takes part
        click(page.binding!!.tvTargetLang)
        // The picker is a child fragment of the page; its listener is called directly with
        // Japanese instead of tapping a row.
        val picker = page.childFragmentManager.fragments.filterIsInstance<SimLangChoiceDialog>().single()
        val ja = Language("ja", "日语")
        picker.listener!!.onLanguageSelected(ja)
        ShadowLooper.idleMainLooper()
        // After the swap ja is the source and the old source the target, in the fragment's fields
        // and in the view model's LiveData alike.
        click(page.binding!!.btnExchange)
        assertEquals(listOf("ja", src.language), listOf(page.srcLang!!.language, page.targetLang.language))
        assertEquals(listOf("ja", src.language), listOf(page.viewModel.mSrcLang.value!!.language, page.viewModel.mTarget.value!!.language))
    }

    @Test
    fun theMicAloneRecordsFromAndroid13() { // storage can no longer be granted there (sdk 35 here)
        // Only RECORD_AUDIO is granted, and both sides still record.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        UserManager.updateUserInfo(User("t", false)) {}
        val page = openVoice()
        record(page, page.binding!!.layoutLeft, "你好")
        record(page, page.binding!!.layoutRight, "早上好")
        runBlocking { AppDatabase.getDatabase(app).voiceTransDao().delete() } // the other cases start from an empty list
    }

    @Test
    fun refusedMicShowsTheDenialDialog() {
        UserManager.updateUserInfo(User("t", false)) {}
        val page = openVoice()
        // Nothing is granted, so the tap requests a permission, and the test answers the latest
        // request itself.
        click(page.binding!!.layoutLeft)
        val activity = page.requireActivity()
        assertTrue(waitUntil { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Answers with the same request code and a denial, as the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        val dialog = page.loadingDialog!!
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.tacd), dialog.binding!!.titleView.text.toString())
        // The denial dialog, loadingDialog titled tacd, shows and no bubble is added.
        assertTrue(page.transAdapter()!!.items.isEmpty())
        // its button closes it (confirm_view forwards the cancel)
        dialog.binding!!.confirmView.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
