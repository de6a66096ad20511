/*
 * Checks the text-translation history screen against the app database's history DAO. Before each
 * test the home screen starts, its default rows are replaced by twelve seeded ones, and the
 * history screen is opened from the text page once its first ten rows are loaded. The first test
 * plays, copies and deletes rows through the long-press popup and its confirm dialog, drags past
 * the end to load page two, and clears everything. The second opens a row's detail and then the
 * full-screen result. Helpers read the shown rows from the RecyclerView and the stored rows from
 * the DAO's first two pages.
 */
package history

import android.content.ClipboardManager
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.prefs.TextTranslatorLanguagePrefs
import app.translate.TextTranslateFragment
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.presentation.dialog.ConfirmDialog
import detail.TextDetailActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import speech.SpeechHelper
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitUntil

/** History and results: from the home's text page to the history list, its row actions, the detail and the full-screen result. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * The DAO comes from the app's shared database, so the test reads and writes the same rows the
     * screens do.
     */
    private val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).textTransHistoryDao()
    private lateinit var history: HistoryActivity

    /** From the home, seeds rows 第1条..第12条 (newest last) and opens the history screen from the text page. */
    @Before
    fun seedAndOpenHistory() {
        NewProcess.reset()
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // the first start adds the app's default rows; the test's own rows replace them
        assertTrue(waitUntil { TextTranslatorLanguagePrefs.instance.getBoolean2("had_add_default_history", false) })
        // Clearing only after the defaults were added means they cannot land after the test's own
        // rows.
        runBlocking {
            dao.clear()
            // Inserted 1 to 12, so 第12条 is the newest.
            for (i in 1..12) dao.insert(TextTransHistoryBean("zh-CHS", "en", "第${i}条", "译文$i"))
        }
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().first()
        tap(page.binding!!.openActivityText)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, intent.component?.className)
        history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        // Ten of the twelve rows load at first, so page one holds ten and page two the rest.
        assertTrue(waitUntil { history.adapter!!.items.size == 10 })
    }

    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the source text of the row views currently laid out, in screen order; rows that are
     * not laid out are not included.
     */
    private fun shownRows(): List<String> {
        val list = history.binding!!.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_src)!!.text.toString() }
    }

    /**
     * position is an adapter position, and that row must be laid out or the !! fails.
     */
    private fun row(position: Int) = history.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A long press opens the row's popup; action is the id of the popup view to tap.
     */
    private fun popup(position: Int, action: Int) {
        row(position).findViewById<View>(R.id.layoutItem)!!.performLongClick()
        history.popupWindow!!.contentView.findViewById<View>(action)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun confirmDialog() = history.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()

    /** SpeechHelper is an object, so its engine may be left from an earlier test. */
    private fun ttsEngine() = SpeechHelper::class.java.getDeclaredField("engine").apply { isAccessible = true }.get(SpeechHelper) as TextToSpeech?

    private fun stored() = runBlocking { (1..2).flatMap { dao.getHistoryByPage(it) }.map { it.srcContent } }

    @Test
    fun rowsPlayCopyDeleteLoadPageTwoAndClear() {
        assertEquals(listOf("第12条", "第11条", "第10条"), shownRows().take(3)) // newest first

        // An engine left from an earlier test has already run its init, so it only gets its
        // synthesis result set before the play tap.
        val earlier = ttsEngine()?.also { shadowOf(it).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS) }
        tap(row(0).findViewById<View>(R.id.historyPlay)!!)
        val tts = ttsEngine()!!
        // If the tap created a new engine, it gets the synthesis result and its init callback is
        // run by hand.
        if (tts !== earlier) {
            shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        // The played row's item is kept so its playing flag can be watched.
        val played = history.adapter!!.items[0]
        assertTrue(waitUntil { played.isPlaying })
        assertEquals("译文12", shadowOf(tts).lastSynthesizeToFileText)
        assertTrue(waitUntil { !played.isPlaying }) // the player reached the end

        // Copy takes the translation: row 1 is 第11条, so the clip is 译文11.
        popup(1, R.id.popup_copy)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("译文11", clipboard.primaryClip!!.getItemAt(0).text.toString())

        popup(0, R.id.popup_delete)
        // Cancel leaves both the shown list and all twelve stored rows.
        confirmDialog().cancelView!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("第12条", shownRows()[0])
        assertEquals(12, stored().size)

        popup(0, R.id.popup_delete)
        // Confirm removes 第12条 from the database and the list moves up to 第11条.
        confirmDialog().confirmView!!.performClick()
        assertTrue(waitUntil { shownRows().firstOrNull() == "第11条" })
        assertEquals(11, stored().size)

        // at its last row, dragging the list past its end asks for page 2: row 第1条 comes, the deleted 第12条 does not
        val list = history.binding!!.recyclerView
        // The scroll must reach the last row so that the drag which follows runs past the list's
        // end.
        list.scrollToPosition(history.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        // Every event shares one time stamp, and the moves go up from y 300 to 0, dragging the
        // list beyond its end.
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        for (y in listOf(200f, 100f, 0f)) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 0f, 0))
        // Page two adds one row: twelve inserted, one deleted, ten already shown.
        assertTrue(waitUntil { history.adapter!!.items.size == 11 })
        // Newest first across both pages, from 第11条 down to 第1条.
        assertEquals((11 downTo 1).map { "第${it}条" }, history.adapter!!.items.map { it.srcContent })

        // titleText acts as the clear-all action, confirmed through the same dialog.
        tap(history.binding!!.titleText)
        confirmDialog().confirmView!!.performClick()
        assertTrue(waitUntil { history.binding!!.headerLayout.visibility == View.VISIBLE }) // empty state
        assertEquals(View.GONE, history.binding!!.titleText.visibility)
        assertEquals(0, history.adapter!!.itemCount)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun rowOpensItsDetailAndTheFullScreenResult() {
        // Position 2 holds 第10条, the third newest.
        tap(row(2))
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(TextDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(TextDetailActivity::class.java, intent).setup().get()
        assertEquals("第10条", detail.binding!!.sourceText.text.toString())
        assertEquals("译文10", detail.binding!!.resultText.text.toString())

        // openView starts the full-screen result from the detail screen.
        tap(detail.binding!!.openView)
        val full = shadowOf(detail).nextStartedActivity
        assertEquals(app.result.TranslateResultActivity::class.java.name, full.component?.className)
        val result = Robolectric.buildActivity(app.result.TranslateResultActivity::class.java, full).setup().get()
        assertEquals("译文10", result.binding!!.contentText.text.toString())
    }
}
