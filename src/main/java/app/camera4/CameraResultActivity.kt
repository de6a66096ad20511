/*
 * Shows the images in the companion's shared list as swipeable pages, with a page counter,
 * previous and next arrows, and source and target language labels. The companion's start() fills
 * that list and launches the activity. initViews then builds a ViewPager2 adapter whose page count
 * is the list size, and each page is an ImagePreviewFragment that gets its position and the shared
 * LifecycleScopeHolder. Page changes set currentIndex, which drives both updateIndicator and
 * getCurrentFragment. When the activity is destroyed, it counts failed and unsuccessful loads in
 * the list and reports them to analytics.
 */
package app.camera4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.camera.LanguageSettings
import app.camera2.FinishActivityClick
import app.camera2.LifecycleScopeHolder
import app.camera2.LoginOrCameraClick
import app.camera2.ObserveStateCoroutine
import app.camera2.OnCancelClick
import app.camera2.OnExportClick
import app.camera2.OnTranslateClick
import app.camera2.TranslateResultOpener
import app.concurrent.ViewUtils
import app.concurrent.WindowUtils
import kotlinx.coroutines.launch
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.HhpvzBinding
import com.galderio.translator.entity.ImageMediaResultBean
import com.galderio.translator.entity.LoadState
import com.media.picker.bean.ImageMedia
import app.analytics.AnalyticsTracker2

class CameraResultActivity : BaseBindingActivity<HhpvzBinding>(R.layout.hhpvz) {

    /**
     * Scoped to this activity by viewModels(). Other classes reach it through the companion's
     * getViewModel, since the click handlers are given only the activity.
     */
    private val viewModel: ResultViewModel by viewModels()

    /**
     * Zero-based index of the page on screen. Only onPageSelected changes it, and updateIndicator
     * and getCurrentFragment read it.
     */
    var currentIndex: Int = 0
    /**
     * Created once in initViews around lifecycleScope and handed to every fragment the adapter
     * creates.
     */
    var imageProcessor: LifecycleScopeHolder? = null

    override fun initViews() {
        WindowUtils.setLightStatusBar(window, false)
        val source = LanguageSettings.Holder.sourceLanguageName
        val target = LanguageSettings.Holder.targetLanguageName
        // The title shows the source language name and the subtitle shows the target language
        // name, both read from the shared holder.
        setLabels(source, target)
        // The null check keeps an existing holder if initViews runs again, so fragments that
        // already hold it stay on the same one.
        if (imageProcessor == null) {
            imageProcessor = LifecycleScopeHolder(lifecycleScope)
        }
        // Launched in lifecycleScope, so the observer is cancelled when the activity is destroyed.
        lifecycleScope.launch { ObserveStateCoroutine(this@CameraResultActivity).run() }
        binding?.let { root ->
            root.pager.adapter = object : FragmentStateAdapter(this@CameraResultActivity) {
                override fun createFragment(position: Int): Fragment {
                    val fragment = ImagePreviewFragment()
                    fragment.setArguments(Bundle().apply {
                        // The position goes into arguments because they survive fragment
                        // recreation. jobRegistry is set only here; a fragment restored by the
                        // FragmentManager takes imageProcessor when it starts a translation.
                        putInt("extra_pos", position)
                    })
                    fragment.jobRegistry = imageProcessor
                    return fragment
                }

                override fun getItemCount(): Int {
                    // The page count follows the shared list, which start() fills before the
                    // launch.
                    return selectedImages.size
                }
            }
            root.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // currentIndex is set before updateIndicator runs, so the arrows and counter
                    // reflect the new page.
                    currentIndex = position
                    binding?.let { b -> updateIndicator(b) }
                }
            })
        }
        // Runs once before any page-change callback. With 3 images, currentIndex 0 hides the
        // previous arrow, shows the next arrow and sets the counter to "1/3".
        binding?.let { updateIndicator(it) }
        binding?.let { b ->
            ViewUtils.setClickListener(b.pageCountText, OnExportClick(this@CameraResultActivity))
            ViewUtils.setClickListener(b.backButton, FinishActivityClick(this@CameraResultActivity))
            ViewUtils.setClickListener(b.shareButton, LoginOrCameraClick(this@CameraResultActivity))
            ViewUtils.setClickListener(b.titleText, OnTranslateClick(this@CameraResultActivity))
            ViewUtils.setClickListener(b.subtitleText, OnCancelClick(this@CameraResultActivity))
            ViewUtils.setClickListener(b.prevButton, PrevPageClickListener(this@CameraResultActivity))
            ViewUtils.setClickListener(b.nextButton, NextPageClickListener(this@CameraResultActivity))
            ViewUtils.setClickListener(b.favoriteButton, TranslateResultOpener(this@CameraResultActivity))
        }
    }

    /**
     * Null names are passed straight to the text views.
     */
    fun setLabels(source: String?, target: String?) {
        binding?.titleText?.text = source
        binding?.subtitleText?.text = target
    }

    /**
     * Worked case: with 3 images and currentIndex 2, the previous arrow is visible, the next arrow
     * is hidden because 2 >= 2, and the counter reads "3/3".
     */
    fun updateIndicator(binding: HhpvzBinding) {
        binding.let { root ->
            root.prevButton.visibility = if (currentIndex == 0) View.INVISIBLE else View.VISIBLE
            root.nextButton.visibility = if (currentIndex >= selectedImages.size - 1) View.INVISIBLE else View.VISIBLE
            root.dateText.text = "${currentIndex + 1}/${selectedImages.size}"
            // Each arrow's word shows and hides with it.
            root.root.findViewById<View>(R.id.prev_word)?.visibility = root.prevButton.visibility
            // Both lookups use safe calls, so a layout without these ids leaves only the arrows to
            // update.
            root.root.findViewById<View>(R.id.next_word)?.visibility = root.nextButton.visibility
        }
    }

    /**
     * The list is static, so these counts reflect whatever state the pages left in each bean.
     * Worked case: 5 images, 4 started and 2 failed reports "2/4/5".
     */
    override fun onDestroy() {
        super.onDestroy()
        val failCount = selectedImages.count { it.mState == LoadState.LOAD_FAIL }
        val totalCount = selectedImages.size
        // Counts every state other than NO_START_LOAD, so failed pages are included.
        val loadStartCount = selectedImages.count { it.mState != LoadState.NO_START_LOAD }
        if (failCount > 0) {
            AnalyticsTracker2.trackTranslateError(
                LanguageSettings.Holder.sourceLanguageName,
                LanguageSettings.Holder.targetLanguageName,
                fromType,
                "multi pic Trans Error",
                "multiple",
                "$failCount/$loadStartCount/$totalCount"
            )
        }
        // Uses the bean's isLoadSuccess flag rather than mState, so this count can differ from
        // failCount.
        val unsuccessCount = selectedImages.count { !it.isLoadSuccess }
        if (unsuccessCount > 0) {
            AnalyticsTracker2.trackLoadError(
                LanguageSettings.Holder.sourceLanguageName,
                LanguageSettings.Holder.targetLanguageName,
                fromType,
                "multi pic Load Error",
                "multiple",
                totalCount.toString(),
                "$unsuccessCount/$loadStartCount/$totalCount"
            )
        }
    }

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, and the default item id is the
     * position. Returns null when that page's fragment has not been created.
     */
    fun getCurrentFragment(): ImagePreviewFragment? {
        val adapter = binding?.pager?.adapter as FragmentStateAdapter
        val fragment = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(currentIndex))
        return fragment as? ImagePreviewFragment
    }

    companion object Launcher {
        /**
         * Static list shared by the adapter, updateIndicator and onDestroy. It outlives any single
         * activity instance until start() clears it.
         */
        val selectedImages = ArrayList<ImageMediaResultBean>()
        /**
         * Overwritten by start() and sent with both analytics reports.
         */
        var fromType = "takePhoto"

        /**
         * Lets Java callers use it as a static method of CameraResultActivity.
         */
        @JvmStatic
        fun getViewModel(activity: CameraResultActivity): ResultViewModel {
            return activity.viewModel
        }

        /**
         * fromType and the list are set before the intent is sent, so the new activity sees them
         * when it builds its pages.
         */
        fun start(context: Context, fromType: String, images: ArrayList<ImageMedia>) {
            this.fromType = fromType
            selectedImages.clear()
            images.forEach { mediaItem ->
                selectedImages.add(ImageMediaResultBean().apply {
                    mImageMedia = mediaItem
                    mState = LoadState.NO_START_LOAD
                    mTargetPath = ""
                })
            }
            val launchIntent = Intent(context, CameraResultActivity::class.java)
            // No launch options are passed.
            ContextCompat.startActivity(context, launchIntent, null)
        }
    }

}
