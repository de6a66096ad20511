/*
 * Drives the message screen under Robolectric against a local server that is started fresh for
 * each test. Setup resets process state, points the base URL at the server, goes online, stores
 * consent and then initialises the SDKs, in that order, before any screen is built. The first test
 * pushes twelve messages, opens the screen through the notification click handler, pages the list
 * ten and then two, opens one message's detail and checks its read mark, both live and after the
 * screen is recreated, and ends on the contact dialog. The second test stops the server and
 * expects the dialog's resource texts. Results arrive posted to the main looper, so every wait
 * pumps it.
 */
package app.home2

import android.view.View
import app.dialog.PhoneDialog
import app.network.BaseUrls
import app.prefs.CacPrefs
import app.pushdetail.PushDetailActivity
import app.startup.AppApplication
import com.base.subscribe.SubInitManager
import com.galderio.translator.R
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import testing.NewProcess
import testing.online

/** Messages and push: a pushed message's click -> list pages -> detail marks read; contact dialog. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    /**
     * A getter, so each access reads the current test's application; the cast gives access to
     * initSdks.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AppApplication

    @Before
    fun startApp() {
        // Runs before the server starts and the SDKs initialise, so those steps start from the
        // state it leaves.
        NewProcess.reset()
        // The returned base URL is what every request in the test is sent to.
        BaseUrls.baseUrl = LocalServer.start(0)
        online()
        CacPrefs.instance.putBoolean2("qqfyg_key_iail", true) // consent given on an earlier run
        app.initSdks()
    }

    @After
    fun stop() = LocalServer.stop()

    /**
     * Polls for up to 15 seconds, each round advancing the main looper by 600 ms of clock and
     * sleeping 50 ms of real time so background work can progress; it returns the last check
     * instead of throwing, so callers wrap it in assertTrue.
     */
    private fun waitUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end && !check()) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return check()
    }

    private fun rowAt(list: HelpActivity, position: Int): View {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a layout pass
        // Each !! fails the test if the binding, the recycler or the holder at that position is
        // missing, for example a row that has not been laid out yet.
        return list.binding!!.recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openContact(list: HelpActivity): PhoneDialog {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        rowAt(list, 0).performClick()
        // The cast fails if tapping row 0 opened any other dialog.
        return ShadowDialog.getLatestDialog() as PhoneDialog
    }

    @Test
    fun pushedMessagesListPageByPageAndDetailMarksRead() {
        // Ids run from 9001 to 9012, and the minutes run from 01 to 12 because %02d pads them, so
        // message 3 reads 10:03.
        val pushed = (1..12).map { PushMessage(9000L + it, "消息$it", "第${it}条消息的内容", "2026-12-16 10:%02d".format(it)) }
        pushed.forEach { PayPush.pushForTest(it) }
        // Clicking the newest message, id 9012, must open the list screen rather than the detail
        // screen.
        SubInitManager.getSubConfig()!!.pushConfig.handler.onNotificationClick(pushed.last())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(HelpActivity::class.java, opened).setup()
        var list = screen.get()
        // The first page holds ten items, newest first, so it runs from message 12 down to message
        // 3.
        assertTrue(waitUntil { list.itemAdapter.items.size == 10 })
        assertEquals(pushed.reversed().take(10), list.itemAdapter.items)
        assertTrue(list.binding!!.refreshLayout!!.autoLoadMore())
        // The second page adds the last two items, message 2 and then message 1.
        assertTrue(waitUntil { list.itemAdapter.items.size == 12 })
        assertEquals(pushed.take(2).reversed(), list.itemAdapter.items.drop(10))
        assertFalse(list.binding!!.refreshLayout!!.autoLoadMore()) // a short page ends paging

        // Adapter position 0 is the row that openContact taps, so position 1 holds the first item,
        // message 12, which the detail check confirms.
        val row = rowAt(list, 1)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.cvRedPoint)!!.visibility)
        // Advances one second past the click throttle before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        row.performClick()
        val detail = Robolectric.buildActivity(PushDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val d = detail.binding!!
        assertEquals(listOf("消息12", "2026-12-16 10:12", "第12条消息的内容"), listOf(d.tvTitle, d.tvTime, d.tvContent).map { it!!.text.toString() })
        detail.finish()
        // single() requires the call to return exactly one message; the wait ends once that
        // message is stored as read.
        assertTrue(waitUntil { runBlocking { PayPush.getMessageList(1, 1) }!!.single().isRead })
        assertEquals(View.GONE, rowAt(list, 1).findViewById<View>(R.id.cvRedPoint)!!.visibility)
        // Shown again (the screen recreated), the list is one first page and the message reads as read from the inbox.
        list = screen.recreate().get()
        // Waiting on the first item's flag shows that the reloaded list carries the read state
        // from the inbox.
        assertTrue(waitUntil { list.itemAdapter.items.firstOrNull()?.isRead == true })
        assertEquals(10, list.itemAdapter.items.size)
        assertEquals(View.GONE, rowAt(list, 1).findViewById<View>(R.id.cvRedPoint)!!.visibility)
        // Position 2 holds message 11, which was never opened, so it keeps its red dot.
        assertEquals(View.VISIBLE, rowAt(list, 2).findViewById<View>(R.id.cvRedPoint)!!.visibility)

        // A non-null savedTitle shows that the contact response has arrived, so the dialog will
        // show the server's values.
        assertTrue(waitUntil { list.savedTitle != null })
        val contact = openContact(list)
        assertEquals(LocalServer.CONTACT_PHONE, contact.binding!!.phoneView!!.text.toString())
        assertEquals(LocalServer.CONTACT_HOURS, contact.binding!!.onlineTimeView!!.text.toString())
    }

    @Test
    fun serverDownShowsTheContactDialogsOwnTexts() {
        // The server is stopped before any screen exists, so the contact request fails.
        LocalServer.stop()
        val idle = AtomicBoolean(false)
        (ServiceLocator.instance.retrofit.callFactory() as OkHttpClient).dispatcher.idleCallback = Runnable { idle.set(true) }
        val list = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertTrue(waitUntil { idle.get() }) // the contact request has failed
        // Drains the work posted after the failure before savedTitle is read.
        ShadowLooper.idleMainLooper()
        assertNull(list.savedTitle)
        val contact = openContact(list)
        // With no response, both fields show the dialog's own string resources.
        assertEquals(app.getString(R.string.mrzmg), contact.binding!!.phoneView!!.text.toString())
        assertEquals(app.getString(R.string.zszbn), contact.binding!!.onlineTimeView!!.text.toString())
        (ServiceLocator.instance.retrofit.callFactory() as OkHttpClient).dispatcher.idleCallback = null
    }
}
