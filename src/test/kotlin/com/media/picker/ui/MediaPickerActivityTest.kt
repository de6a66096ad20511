/*
 * Walks the photo screen's several-pictures mode through the media picker. The test seeds a test
 * content provider with four drawn pictures in two folders, grants the read permission, switches
 * the camera tab, taps the shutter and builds the picker from the activity the camera started. It
 * then checks the pick-limit toast, opens and closes a preview, switches to folder B through the
 * folder popup and confirms. CameraResultActivity must receive the first three picks and show its
 * first page. Robolectric does not launch started activities, so each next screen is built by hand
 * from nextStartedActivity.
 */
package com.media.picker.ui

import android.Manifest
import android.view.View
import app.camera.LanguageHistoryManager
import app.camera.language.CameraFragment
import app.camera.language.FullscreenActivity
import app.camera3.TestMediaStore
import app.camera3.drawPicture
import app.camera3.waitFor
import app.camera4.CameraResultActivity
import app.prefs.TextTranslatorLanguagePrefs
import com.media.picker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import testing.rows

/** Media picker: the photo screen's several-pictures mode picks pictures for the several-image result. */
@RunWith(RobolectricTestRunner::class)
class MediaPickerActivityTest {
    /**
     * A fresh folder for each test holds the drawn picture files and is removed afterwards.
     */
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun photoScreenPicksSeveralPicturesForTheSeveralImageResult() {
        // Resets state on singletons that an earlier test may have changed: the prefs handle and
        // the free-use count.
        TextTranslatorLanguagePrefs.instance.preferences = null
        LanguageHistoryManager.instance.freeUsedCount = -1
        // TestMediaStore's rows and files are shared across tests, so they are cleared before
        // seeding.
        TestMediaStore.rows.clear(); TestMediaStore.files.clear()
        val pictures = (1..4).map { drawPicture(dir.root, "p$it.png") }
        // The first two pictures go in folder A and the other two in folder B, so folder B later
        // shows two rows.
        pictures.forEachIndexed { i, f -> TestMediaStore.add(f, if (i < 2) "A" else "B") }
        // Registers TestMediaStore under the media authority, so the picker's media queries reach
        // the seeded rows.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val screen = Robolectric.buildActivity(FullscreenActivity::class.java).setup().get()
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        camera.binding!!.dividerBinding.tabLayout.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        camera.binding!!.dividerBinding.shutterButton.performClick()
        // The picker is built from the intent the camera screen recorded as started.
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val grid = picker.fragment!!.viewBinding.mediaRecyclerView
        // This waitFor returns whether its condition held, so the message names the step that
        // timed out.
        assertTrue("grid", waitFor { rows(grid).size == 4 })

        // The photo screen's max is 3: a fourth pick is refused with the limit hint.
        (0..3).forEach { rows(grid)[it].findViewById<View>(R.id.select_icon)!!.performClick() }
        // Picks 0 to 2 fill the limit of 3 and the fourth tap is refused. The expected toast is
        // built from the same string resource with 3.
        assertEquals(picker.getString(R.string.string_limit_hint, "3"), ShadowToast.getTextOfLatestToast())

        // Tapping the row itself, rather than its select icon, opens the preview, which shows the
        // first picture as already selected.
        rows(grid)[0].performClick()
        val preview = Robolectric.buildActivity(PreviewImageMediaActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        assertTrue(preview.viewBinding.selectButton.isSelected)
        preview.viewBinding.backButton.performClick()
        assertTrue(preview.isFinishing)

        // Folder B: the popup closes and the grid holds B's pictures only.
        picker.viewBinding.countText.performClick()
        // countText opens the folder popup.
        assertTrue(picker.folderPopup.isShowing)
        // Popup row 2 picks folder B, as the two-row wait that follows confirms.
        rows(picker.folderPopup.binding.recyclerView)[2].performClick()
        assertTrue("folder B", waitFor { rows(grid).size == 2 })
        assertFalse(picker.folderPopup.isShowing)

        // titleText confirms the picks. The result activity's intent is read from the camera
        // screen, not from the picker.
        picker.viewBinding.titleText.performClick()
        val result = Robolectric.buildActivity(CameraResultActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Picks made before the folder switch survive, so the result holds p1, p2 and p3 in pick
        // order.
        assertEquals(pictures.take(3).map { it.path }, CameraResultActivity.selectedImages.map { it.mImageMedia.path })
        // Page one of the three selected pictures.
        assertEquals("1/3", result.binding!!.dateText.text.toString())
        assertTrue("page", waitFor { result.getCurrentFragment()?.binding?.photoImage?.drawable != null })
    }
}
