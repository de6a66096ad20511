/*
 * Drives the photo screen's source-language picker end to end against a local server. Each pick
 * opens CameraLanguageSelectedDialog from the source label, waits for the full list, narrows it
 * with a search and taps the row whose text ends with the wanted name. After each pick the test
 * checks the label and the stored preference JSON. A tap on shareIcon swaps the two labels, and a
 * final pick checks that the stored target moves to zh-CHS.
 */
package com.galderio.translator.presentation.dialog.language

import app.network.BaseUrls
import app.camera.language.CameraFragment
import app.camera.language.FullscreenActivity
import app.prefs.CameraTranslatorLanguagePrefs
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import testing.NewProcess
import testing.named
import testing.texts

/** Languages: the photo screen picks its languages through CameraLanguageSelectedDialog. */
@RunWith(RobolectricTestRunner::class)
class CameraLanguageSelectedDialogTest {

    @Before
    fun fresh() {
        // Each test starts from reset process state and a newly started local server.
        // BaseUrls.baseUrl is set from the value start returns, so the app's requests go to that
        // server.
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
    }

    @After
    fun stop() = LocalServer.stop()

    /** Opens the source picker from the source label, searches [query] and taps the row named [name]. */
    private fun pick(camera: CameraFragment, query: String, name: String) {
        // The dialog is added to the camera fragment's childFragmentManager, so it is looked up
        // there rather than in the activity's manager.
        camera.binding!!.titleText.performClick()
        waitFor { camera.childFragmentManager.fragments.any { it is CameraLanguageSelectedDialog } }
        val dialog = camera.childFragmentManager.fragments.first { it is CameraLanguageSelectedDialog } as CameraLanguageSelectedDialog
        val recycler = dialog.binding!!.recyclerView
        // More than 10 named rows is taken as the loaded full list. Its size is kept so the search
        // can be seen to shrink it.
        waitFor { named(recycler).size > 10 }
        val all = named(recycler).size
        dialog.binding!!.searchInput.setText(query)
        // Fewer rows than before shows the filter has applied. The row is then matched by suffix,
        // because a row's joined text can carry text before the name.
        waitFor { named(recycler).size < all }
        named(recycler).first { texts(it).endsWith(name) }.performClick()
        // Removal of the dialog marks the pick as handled; only then is the label read.
        waitFor { !dialog.isAdded }
        assertEquals(name, camera.binding!!.titleText.text.toString())
    }

    /**
     * Languages are stored as JSON text, so checks look for a quoted code inside the stored string
     * rather than compare it whole.
     */
    private fun stored(key: String) = CameraTranslatorLanguagePrefs.instance.getString2(key, "")

    @Test
    fun photoScreenPicksSourceLanguagesAndSwaps() {
        val screen = Robolectric.buildActivity(FullscreenActivity::class.java).setup().get()
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime

        pick(camera, "Eyu", "俄语")
        assertTrue(stored("qqfyg_key_camera_source_language").contains("\"ru\""))
        pick(camera, "DEYU", "德语")
        assertTrue(stored("qqfyg_key_camera_source_language").contains("\"de\""))

        // The target label is read before the swap, so the source label can be checked to take it
        // over while the former source, 德语, lands on the target side.
        val target = camera.binding!!.descriptionText.text.toString()
        camera.binding!!.shareIcon.performClick()
        waitFor { camera.binding!!.titleText.text.toString() == target }
        assertEquals("德语", camera.binding!!.descriptionText.text.toString())
        assertTrue(stored("qqfyg_key_camera_target_language").contains("\"de\""))

        pick(camera, "Eyu", "俄语") // a source other than Chinese turns the target to Chinese, stored as well
        assertTrue(stored("qqfyg_key_camera_target_language").contains("\"zh-CHS\""))
    }
}
