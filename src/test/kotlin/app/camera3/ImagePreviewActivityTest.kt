/*
 * Runs the photo-translation screens under Robolectric: the home screen opens the camera screen,
 * an album pick opens ImagePreviewActivity, and CameraResultActivity pages through several
 * pictures. Pictures come from drawPicture in a temporary folder, and the translations come from
 * the local server, so lines(target) is the text a copy must give. The click, pick and copy
 * helpers idle the main looper so throttled taps register and the background reading finishes, and
 * waitFor bounds each wait. controller keeps the last picked preview's controller for the
 * lifecycle steps.
 */
package app.camera3

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import android.view.View
import app.camera.LanguageHistoryManager
import app.camera.LanguageSettings
import app.camera.language.CameraFragment
import app.camera.language.FullscreenActivity
import app.camera4.CameraResultActivity
import app.camera4.ImagePreviewFragment
import app.prefs.TextTranslatorLanguagePrefs
import com.galderio.translator.R
import com.galderio.translator.entity.LoadState
import com.galderio.translator.presentation.dialog.CameraResultExportDialog
import com.media.picker.bean.ImageMedia
import com.youdao.sdk.app.Language as YoudaoLanguage
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess

/** Photo translation: a picture's lines are read (tesseract stand-in) and their translations shown. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Before
    fun fresh() {
        // Drops the cached preferences object and sets the singleton's free-use count to -1, so
        // each test reads both afresh.
        TextTranslatorLanguagePrefs.instance.preferences = null
        LanguageHistoryManager.instance.freeUsedCount = -1
        // Both collections live in the companion object and outlive a test, so they are emptied
        // before the provider is registered under "media".
        TestMediaStore.rows.clear(); TestMediaStore.files.clear()
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
    }

    /**
     * LanguageSettings.Holder is a shared object, so the pair set here holds for every screen
     * opened afterwards.
     */
    private fun languages(source: String, target: String) = LanguageSettings.Holder.run {
        sourceLanguageCode = source; targetLanguageCode = target
    }

    /**
     * millis is the idle before the tap; the home tab uses 1000 and the swap 2100 instead of 600.
     * The idle after the tap runs what the click posted.
     */
    private fun click(view: View, millis: Long = 600) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS) // clicks are throttled against uptime
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Both drawn lines, each marked for target and each ending in "\n", in the order drawPicture
     * draws them, which is the text copy() is expected to return.
     */
    private fun lines(target: String) = "${LocalServer.mark(target, "今天天气很好")}\n${LocalServer.mark(target, "Hello world")}\n"

    /**
     * Set only by pick(), so the lifecycle step at the background return needs a picture picked
     * first.
     */
    private lateinit var controller: ActivityController<ImagePreviewActivity>

    /** Picks [picture] with the photo screen's album button; returns the preview it opens, its OCR done. */
    private fun pick(screen: FullscreenActivity, picture: File): ImagePreviewActivity {
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        // On this screen the shutter button's tap starts an ACTION_PICK for result, checked next.
        click(camera.binding!!.dividerBinding.shutterButton)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the pick with the picture's file uri as the result data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        controller = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        val preview = controller.get()
        // A fully opaque photo view together with a background drawable is taken as the sign that
        // reading and translation are done.
        assertTrue(waitFor { preview.binding!!.footerBinding.photoView.alpha == 1f && preview.backgroundDrawable != null })
        return preview
    }

    /** Copies through the export dialog; returns the clipboard's text. */
    private fun copy(preview: ImagePreviewActivity): String {
        click(preview.binding!!.footerBinding.actionText)
        // Earlier copies leave their export dialogs among the fragments, so the newest one is
        // taken.
        val export = preview.supportFragmentManager.fragments.filterIsInstance<CameraResultExportDialog>().last()
        click(export.dialog!!.findViewById<View>(R.id.cameraResultCopy)!!)
        val clipboard = preview.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty clipboard yields an empty string, so a failed copy shows up as an assertion
        // mismatch.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
    }

    @Test
    fun photoTabAlbumPictureIsReadTranslatedToggledSwappedCopiedAndSaved() {
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // The 1000 ms gap is the throttle gap for this tap; the started intent is then taken to
        // build the camera screen.
        click(home.binding!!.o_2, 1000)
        val screen = Robolectric.buildActivity(FullscreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The languages are set before the pick so the reading translates from Chinese to English.
        languages("zh-CHS", "en")

        val preview = pick(screen, drawPicture(dir.root, "two.png", "今天天气很好", "Hello world"))
        assertEquals(lines("en"), copy(preview))

        // A tap shows the original, another the translated picture.
        val photoView = preview.binding!!.footerBinding.photoView
        // The first tap puts the footer's drawable on the photo view, the second puts back the
        // preview's background drawable.
        click(photoView)
        assertSame(preview.binding!!.footerBinding.footer.drawable, photoView.drawable)
        click(photoView)
        assertSame(preview.backgroundDrawable, photoView.drawable)

        // Swap: OCR runs again for the new target.
        click(preview.binding!!.badgeImage, 2100)
        assertTrue(waitFor { preview.binding!!.footerBinding.photoView.alpha == 1f })
        assertEquals("en", LanguageSettings.Holder.sourceLanguageCode)
        assertEquals(lines("zh-CHS"), copy(preview))

        click(preview.binding!!.footerBinding.actionText)
        val export = preview.supportFragmentManager.fragments.filterIsInstance<CameraResultExportDialog>().last()
        // Saving inserts into TestMediaStore, whose insert creates one temporary file; picks use
        // file uris and add no files, so the store holds exactly that one.
        click(export.dialog!!.findViewById<View>(R.id.cameraResultSaveImage)!!)
        assertEquals(preview.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        assertEquals(true, TestMediaStore.files.values.single().length() > 0)

        // Back from the background: the last event (the copy) is not handled again.
        val toasts = ShadowToast.shownToastCount()
        // A full pause, stop, restart and resume cycle; the toast count must not grow, so the last
        // copy's event is not delivered again.
        controller.pause().stop().restart().start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(toasts, ShadowToast.shownToastCount())

        // A picture without text: the app's no-result message.
        val blank = pick(screen, drawPicture(dir.root, "blank.png"))
        copy(blank)
        assertEquals(blank.getString(R.string.zrcxn), ShadowToast.getTextOfLatestToast())
    }

    /** A back camera as Robolectric's camera service describes one: facing, level and output sizes within the screen's. */
    private fun backCamera() {
        // Builds characteristics with Robolectric's shadow: back-facing, FULL hardware level,
        // sensor at 90 degrees, and one 320x240 output size for each of three formats.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .apply { listOf(0x21, 0x22, 0x23).forEach { addOutputSize(it, Size(320, 240)) } }.build()) // HAL's BLOB, PRIVATE, YUV
        // Registers the camera as id "0" on the application's CameraManager before any screen asks
        // for cameras.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @Test
    fun grantedCameraIsConfiguredAndBound() {
        // The permission is granted before the screen is built, so the fragment's camera setup
        // does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        backCamera()
        val screen = Robolectric.buildActivity(FullscreenActivity::class.java).setup().get()
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        // Waits up to 20 seconds; the result is checked by the assertion two lines below.
        waitFor(20000) { camera.camera != null }
        // The fragment's open-failure message must not be the latest toast.
        assertNotEquals(screen.getString(R.string.camera_open_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(camera.camera != null && camera.imageCapture != null) // CameraX configured (Camera2Config) and bound
        // Waits up to 10 seconds for the camera provider's shutdown to complete.
        camera.cameraProvider!!.shutdownAsync().get(10, TimeUnit.SECONDS)
    }

    @Test
    fun freshStartLabelsNameThePairTheOcrUses() {
        // No languages are set after the reset, so the labels must show the fallback pair.
        NewProcess.reset()
        val pair = listOf(YoudaoLanguage.AUTO.getName(), YoudaoLanguage.CHINESE.getName()) // OcrTranslateJob's fallback
        val screen = Robolectric.buildActivity(FullscreenActivity::class.java).setup().get()
        val camera = screen.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        assertEquals(pair, camera.binding!!.run { listOf(titleText.text.toString(), descriptionText.text.toString()) })

        val picture = drawPicture(dir.root, "two.png", "今天天气很好", "Hello world")
        val preview = pick(screen, picture)
        assertEquals(pair, preview.binding!!.run { listOf(nameText.text.toString(), descriptionText.text.toString()) })
        // With the fallback pair the translation target is zh-CHS, so the copy gives the zh-CHS
        // marks.
        assertEquals(lines("zh-CHS"), copy(preview))

        // Opens the several-pictures screen with the same picture as a one-item list; its title
        // and subtitle must name the same pair.
        CameraResultActivity.start(screen, "album", arrayListOf(ImageMedia().apply { path = picture.path }))
        val several = Robolectric.buildActivity(CameraResultActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(pair, several.binding!!.run { listOf(titleText.text.toString(), subtitleText.text.toString()) })
        assertTrue(waitFor { several.getCurrentFragment()?.mediaBean?.mState == LoadState.LOAD_SUC })
        // mTranContent joins lines with the platform separator, which is replaced by "\n" to
        // compare with lines().
        assertEquals(lines("zh-CHS"), several.getCurrentFragment()!!.mediaBean!!.mTranContent.replace(System.lineSeparator(), "\n"))
    }

    @Test
    fun severalImagesShowEachPagesResultAndStepBetweenPages() {
        languages("zh-CHS", "en")
        // Two pictures with the same two lines, so each page must give the same English text.
        val pictures = listOf("a.png", "b.png").map { drawPicture(dir.root, it, "今天天气很好", "Hello world") }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraResultActivity.start(host, "album", ArrayList(pictures.map { f -> ImageMedia().apply { path = f.path } }))
        val several = Robolectric.buildActivity(CameraResultActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val screen = several.get()
        val b = screen.binding!!

        fun page() = screen.getCurrentFragment()
        // A page counts as done when its media bean has loaded and its photo view is fully opaque.
        fun done(page: ImagePreviewFragment?) = page?.mediaBean?.mState == LoadState.LOAD_SUC && page.binding!!.photoView.alpha == 1f
        assertTrue(waitFor { done(page()) })
        assertEquals(lines("en"), page()!!.mediaBean!!.mTranContent.replace(System.lineSeparator(), "\n"))
        // The page label is one-based: the first of two pages reads "1/2".
        assertEquals("1/2", b.dateText.text.toString())

        click(b.nextButton)
        // Waits for the second page to load as well as for currentIndex to reach 1.
        assertTrue(waitFor { done(page()) && screen.currentIndex == 1 })
        assertEquals(lines("en"), page()!!.mediaBean!!.mTranContent.replace(System.lineSeparator(), "\n"))
        // A next tap on the last page leaves the label at "2/2".
        click(b.nextButton) // the last page stays the last
        assertEquals("2/2", b.dateText.text.toString())
        click(b.prevButton)
        assertEquals("1/2", b.dateText.text.toString())
        assertEquals(0, b.pager.currentItem)

        // Recreated, then swapped: the restored page translates for the new target.
        several.recreate()
        val again = several.get()
        // Here the share button performs the language swap: en becomes the source and zh-CHS the
        // target.
        click(again.binding!!.shareButton)
        assertTrue(waitFor { again.getCurrentFragment()?.mediaBean?.mState == LoadState.LOAD_SUC })
        assertEquals(lines("zh-CHS"), again.getCurrentFragment()!!.mediaBean!!.mTranContent.replace(System.lineSeparator(), "\n"))
    }
}
