/*
 * Drives DocumentTransFragment inside PlaceholderActivity: a document written to the cache folder
 * is served by the nested Docs provider, uploaded and translated by the local server, previewed in
 * PreviewLauncher, downloaded to the public Documents folder, and listed and deleted in
 * DocumentHistoryActivity. The helpers chain: doc() makes the uri, pickAndUpload() answers the
 * picker and waits for the upload toast, and uploadAndTranslate() taps again and returns the
 * preview intent through started(). This waitFor fails the test on timeout instead of returning
 * false.
 */
package app.document

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import app.camera.LanguageHistoryManager
import app.network.BaseUrls
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.ConfirmDialog
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.rows

/** Document translation: pick -> upload -> translate -> poll -> preview, download, history. */
@RunWith(RobolectricTestRunner::class)
class DocumentTransFragmentTest {

    /** The test's own documents: files in the cache folder, named by the uri's last segment. */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        /**
         * The uri's last segment is the file name, and doc() writes the file under that same name,
         * so uri and file always match.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        /**
         * Answers every query with one row holding the display name and the file's byte length.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, file(uri).length())) }
        /**
         * Opens the file read-only whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun fresh() {
        NewProcess.reset()
        // Points BaseUrls at the local server before any screen is built, so every request goes
        // there.
        BaseUrls.baseUrl = LocalServer.start(0)
        // Registers Docs under the authority that doc() puts into its uris.
        Robolectric.setupContentProvider(Docs::class.java, "wd.test.docs")
    }

    @After
    fun stop() {
        LocalServer.stop()
        LanguageHistoryManager.instance.freeUsedCount = -1 // the count is a singleton's; later tests start with free uses
    }

    private fun waitFor(millis: Long = 30000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Each turn idles the main looper 100 ms and sleeps 10 ms, so both main-thread work and
        // background threads advance.
        while (!what()) {
            // The timeout is an assertion, so a condition that never holds fails the test.
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10)
        }
    }

    /**
     * Robolectric leaves an activity's window app-invisible (window visibility GONE), where a
     * device's window manager shows it; the loading animation only plays in a shown window.
     */
    private fun shown(activity: Activity) {
        // Takes the decor view's root through reflection, then calls its private
        // handleAppVisibility(true); the idle that follows runs the work this change posts.
        val root = View::class.java.getMethod("getViewRootImpl").invoke(activity.window.decorView)!!
        root.javaClass.getDeclaredMethod("handleAppVisibility", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(root, true)
        ShadowLooper.idleMainLooper()
    }

    private fun doc(name: String, text: String): Uri {
        File(RuntimeEnvironment.getApplication().cacheDir, name).writeText(text)
        return Uri.parse("content://wd.test.docs/$name")
    }

    private fun click(view: View?) {
        // A full second idle clears the click throttle, even for taps in quick succession.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun started(act: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            while (found == null) {
                // Drains started activities in order and skips those of other classes; skipped
                // intents are consumed and gone. A null breaks out so waitFor can idle and look
                // again.
                val next = shadowOf(act).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** Taps "上传文档", answers the picker with [uri] and waits for the server's answer (a toast). */
    private fun pickAndUpload(screen: Activity, fragment: DocumentTransFragment, uri: Uri) {
        // Cleared so the wait below sees only this upload's toast.
        ShadowToast.reset()
        // The first tap on subtitleText opens the document picker; after a successful upload the
        // same view starts the translation.
        click(fragment.binding!!.subtitleText)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Waits for any toast; the callers check which message it is.
        waitFor { ShadowToast.getLatestToast() != null }
    }

    private fun uploadAndTranslate(screen: Activity, fragment: DocumentTransFragment, uri: Uri): Intent {
        pickAndUpload(screen, fragment, uri)
        assertEquals(screen.getString(R.string.upload_doc_file_success), ShadowToast.getTextOfLatestToast())
        // The name shown is the display name Docs.query returns, the uri's last segment.
        assertEquals(uri.lastPathSegment, fragment.binding!!.nameText!!.text.toString())
        click(fragment.binding!!.subtitleText)
        return started(screen, PreviewLauncher::class.java)
    }

    @Test
    fun translatesTwoFilesFromTheHomeTabThenPreviewsDownloadsAndKeepsHistory() {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        click(home.binding!!.O)
        val screen = Robolectric.buildActivity(PlaceholderActivity::class.java, started(home, PlaceholderActivity::class.java)).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<DocumentTransFragment>().single()
        // Made visible before the upload so the loading animation plays during it.
        shown(screen)

        // The text has a blank middle line; the downloaded file keeps it and marks each non-empty
        // line with "[en] ".
        val first = uploadAndTranslate(screen, fragment, doc("notes.txt", "你好\n\n世界"))
        val src = first.getStringExtra("from_src_preview_url")!!
        val dst = first.getStringExtra("from_target_preview_url")!!
        // Both preview urls come from the local server and differ from each other.
        assertTrue(src.startsWith(BaseUrls.baseUrl) && dst.startsWith(BaseUrls.baseUrl) && src != dst)
        assertTrue(first.getBooleanExtra("is_reset_file_state", false))

        val preview = Robolectric.buildActivity(PreviewLauncher::class.java, first).setup().get()
        // The preview opens on the translated url; contentText switches to the source and
        // footerText back to the translation.
        assertEquals(dst, shadowOf(preview.webView).lastLoadedUrl)
        click(preview.binding!!.contentText)
        assertEquals(src, shadowOf(preview.webView).lastLoadedUrl)
        click(preview.binding!!.footerText)
        assertEquals(dst, shadowOf(preview.webView).lastLoadedUrl)

        // Storage permission is granted before titleText starts the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowToast.reset()
        click(preview.binding!!.titleText)
        waitFor { ShadowToast.getLatestToast() != null }
        // The success toast names the folder the download went into, under the public Documents
        // folder.
        assertEquals(preview.getString(R.string.gwtfd, "AI全球翻译官"), ShadowToast.getTextOfLatestToast())
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "AI全球翻译官/" + first.getStringExtra("from_file_name"))
        assertEquals(listOf("[en] 你好", "", "[en] 世界"), saved.readLines())

        // Closing the preview resets the screen: "上传文档" opens the picker for the next file.
        preview.finish()
        ShadowLooper.idleMainLooper()
        val second = uploadAndTranslate(screen, fragment, doc("plan.txt", "明天见"))
        // A second flow gets its own file name and its own target url.
        assertNotEquals(first.getStringExtra("from_file_name"), second.getStringExtra("from_file_name"))
        assertNotEquals(dst, second.getStringExtra("from_target_preview_url"))
        // Each flow adds one row, stored with its id.
        waitFor { fragment.recordAdapter!!.items.size == 2 && fragment.recordAdapter!!.items.all { it.historyId != null } }

        click(fragment.binding!!.shareIcon)
        val history = Robolectric.buildActivity(DocumentHistoryActivity::class.java, started(screen, DocumentHistoryActivity::class.java)).setup().get()
        waitFor { history.historyAdapter!!.items.size == 2 }
        // The history lists the newest file first.
        assertEquals(listOf("plan.txt", "notes.txt"), history.historyAdapter!!.items.map { it.filename })
        // Deleting the first row removes "plan.txt" from both the history screen and the
        // fragment's record list.
        click(rows(history.binding!!.recyclerView).first().findViewById(R.id.delete_button))
        waitFor { history.historyAdapter!!.items.size == 1 && fragment.recordAdapter!!.items.size == 1 }
        assertEquals("notes.txt", fragment.recordAdapter!!.items.single().filename)

        click(history.binding!!.clearButton)
        val confirm = history.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // The clear only happens after ConfirmDialog's confirm button is tapped.
        click(confirm.view!!.findViewById(R.id.tv_confirm))
        waitFor { history.historyAdapter!!.items.isEmpty() && fragment.recordAdapter!!.items.isEmpty() }
        assertEquals(View.VISIBLE, history.binding!!.emptyView.visibility)
        // The DAO's first page is empty as well, so the rows are gone from storage and not only
        // from the lists.
        assertEquals(0, history.historyDao.getHistoryByPage(1).size)
    }

    @Test
    fun aFileTheServerRefusesShowsTheFailureAndTheScreenStaysUsable() {
        val screen = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<DocumentTransFragment>().single()

        // An empty file is refused: the failure toast shows and no upload info is kept.
        pickAndUpload(screen, fragment, doc("empty.txt", ""))
        assertEquals(screen.getString(R.string.doc_trans_upload_fail), ShadowToast.getTextOfLatestToast())
        assertNull(fragment.uploadFileInfo)

        // The same fragment then takes a normal file, so one refusal does not leave the screen
        // stuck.
        pickAndUpload(screen, fragment, doc("ok.txt", "好"))
        assertEquals(screen.getString(R.string.upload_doc_file_success), ShadowToast.getTextOfLatestToast())
        assertNotNull(fragment.uploadFileInfo)
    }
}
