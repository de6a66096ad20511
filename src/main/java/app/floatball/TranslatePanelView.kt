/*
 * A floating panel that inflates its layout and, in initViews, reads the saved screen source and
 * target languages and binds its child views and tap handlers. The constructors only inflate the
 * layout and post a runnable. The companion helpers move Lottie animations between three states:
 * reset to the last frame, shown or hidden by alpha, and restarted from frame zero or stopped.
 * requestTranslation hands non-empty text and a language to SpeechHelper.speak with a
 * TranslateCallback that carries two animations. Detaching from the window stops speech and
 * playback, cancels delayed tasks tagged NET_WORK_TOKEN and the pending job, and clears the texts,
 * so nothing from one session carries over.
 */
package app.floatball

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.O00_2
import androidx.camera.view.O_2
import androidx.core.widget.NestedScrollView
import app.ad.AdHelper
import app.concurrent.DelayedTaskScheduler
import app.concurrent.ViewUtils
import kotlinx.coroutines.Job
import app.fenmetec.CloseClick
import app.fenmetec.CopyTextClick
import app.fenmetec.CopyTextIfEnabled
import app.fenmetec.RunCallbackClick
import app.fenmetec.SubmitFeedbackClick
import app.fenmetec.SubmitFeedbackIfEnabled
import app.fenmetec.TranslateCallback
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import app.prefs.ScreenTranslatorLanguagePrefs
import app.subscribe.ui.UiTaskRunnable
import app.translation.TextTranslatorRepository
import com.airbnb.lottie.LottieAnimationView
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.event.MsgEvent
import org.greenrobot.eventbus.EventBus

class TranslatePanelView : FrameLayout {

    var onClose: (()->Unit)? = null
    /**
     * Cancelled in onDetachedFromWindow, so work held here stops when the panel leaves the window.
     */
    var pendingJob: Job? = null
    var cameraPreview: O_2? = null

    var sourceText: TextView? = null
    var targetText: TextView? = null
    var sourceLang = ""
    var targetLang = ""
    var sourceAnim: LottieAnimationView? = null
    var targetAnim: LottieAnimationView? = null
    var translatingAnim: LottieAnimationView? = null
    var resultAnim: LottieAnimationView? = null
    /**
     * Set back to false on detach, together with the other per-session fields.
     */
    var started = false

    var sourceScroll: NestedScrollView? = null
    var targetScroll: NestedScrollView? = null
    var targetLabel: TextView? = null

    var sourceContainer: LinearLayout? = null
    var swapIcon: ImageView? = null
    var targetIcon: ImageView? = null
    val resultBus = TextTranslatorRepository()

    /**
     * View.inflate adds the layout's children to this panel right away, while post runs the
     * runnable later on the UI thread, after the view is attached; the attrs constructor posts a
     * different runnable.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.float_translate_panel, this)
        post(O00_2(this, 2))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.float_translate_panel, this)
        post(UiTaskRunnable(this, 3))
    }

    // Loads the saved screen languages, binds the child views and their click handlers.
    fun initViews() {
        val prefs = ScreenTranslatorLanguagePrefs.instance
        val sourceJson = prefs.getScreenSourceLanguage()
        val targetJson = prefs.getScreenTargetLanguage()
        // Both stored languages are JSON strings decoded into Language, and only each one's
        // language field is kept.
        sourceLang = (AdHelper.fromJson(Language::class.java, sourceJson) as Language).language
        targetLang = (AdHelper.fromJson(Language::class.java, targetJson) as Language).language
        sourceText = findViewById(R.id.source_text)
        sourceScroll = findViewById(R.id.source_scroll)
        targetScroll = findViewById(R.id.target_scroll)
        sourceContainer = findViewById(R.id.source_container)
        targetText = findViewById(R.id.target_text)
        targetLabel = findViewById(R.id.target_label)
        swapIcon = findViewById(R.id.swap_icon)
        targetIcon = findViewById(R.id.target_icon)
        sourceAnim = findViewById(R.id.source_anim)
        translatingAnim = findViewById(R.id.translating_anim)
        targetAnim = findViewById(R.id.target_anim)
        resultAnim = findViewById(R.id.result_anim)

        // A tap that no child handles reaches CloseClick, because a child with its own listener
        // consumes its tap first.
        ViewUtils.setOnClick(this, CloseClick(this))
        swapIcon?.let { ViewUtils.setOnClick(it, CopyTextClick(this)) }
        targetIcon?.let { ViewUtils.setOnClick(it, CopyTextIfEnabled(this)) }
        targetText?.let { ViewUtils.setOnClick(it, RunCallbackClick(this)) }
        sourceAnim?.let { ViewUtils.setOnClick(it, SubmitFeedbackClick(this)) }
        targetAnim?.let { ViewUtils.setOnClick(it, SubmitFeedbackIfEnabled(this)) }
        // Each icon's word does what its icon does, so a tap on it never reaches CloseClick.
        ViewUtils.setOnClick(findViewById(R.id.speak_source_word), SubmitFeedbackClick(this))
        ViewUtils.setOnClick(findViewById(R.id.copy_source_word), CopyTextClick(this))
        ViewUtils.setOnClick(findViewById(R.id.speak_target_word), SubmitFeedbackIfEnabled(this))
        ViewUtils.setOnClick(findViewById(R.id.copy_target_word), CopyTextIfEnabled(this))
    }

    /**
     * The Back key posts MsgEvent(11) to the default EventBus only on release (ACTION_UP), not on
     * press. The event is still passed to super, so normal key handling goes on.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            EventBus.getDefault().post(MsgEvent(11))
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section also gives up its space in the layout.
     */
    fun setSourceVisible(visible: Boolean) {
        sourceContainer?.setVisibility(if (visible) VISIBLE else GONE)
    }

    fun setTargetVisible(visible: Boolean) {
        targetText?.setVisibility(if (visible) VISIBLE else GONE)
    }

    /**
     * Speech, playback, tagged delayed tasks and the pending job are all released here because a
     * detached panel can no longer show their results. Clearing the texts means a later attach
     * starts blank.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DelayedTaskScheduler.cancel("NET_WORK_TOKEN")
        SpeechHelper.stop()
        PlaybackManagerHolder.instance.playbackManager.release()
        sourceText?.setText("")
        targetLabel?.setText("")
        pendingJob?.cancel(null)
        started = false
        cameraPreview = null
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun resetAnimation(anim: LottieAnimationView?) {
            anim?.let {
                it.cancelAnimation()
                it.setAlpha(1.0f)
                it.setProgress(1.0f)
            }
        }

        @JvmStatic
        fun toggleAnimation(panel: TranslatePanelView, anim: LottieAnimationView?, show: Boolean) {
            anim?.let {
                if (show) {
                    it.setVisibility(View.VISIBLE)
                    it.setAlpha(1.0f)
                    it.playAnimation()
                } else {
                    it.setAlpha(0.0f)
                    it.pauseAnimation()
                }
            }
        }

        @JvmStatic
        fun setAnimationPlaying(anim: LottieAnimationView?, playing: Boolean) {
            anim?.let {
                if (playing) {
                    it.setProgress(0.0f)
                    it.setAlpha(1.0f)
                    it.playAnimation()
                } else {
                    it.pauseAnimation()
                    it.cancelAnimation()
                    it.setAlpha(0.0f)
                }
            }
        }

        @JvmStatic
        fun requestTranslation(panel: TranslatePanelView, text: String?, lang: String?, anim1: LottieAnimationView?, anim2: LottieAnimationView?) {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(lang)) {
                SpeechHelper.speak(panel.getContext(), lang!!, text!!, TranslateCallback(panel, anim1, anim2))
            }
        }
    }
}
