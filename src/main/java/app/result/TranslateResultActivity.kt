/*
 * Shows a translated text passed in the intent and lets the user hear it read aloud. initViews
 * reads the content and language-code extras, puts the content in contentText and hands both
 * values to a SpeakClickHandler on resultAnimation. The two static helpers show or hide the
 * loading and result animations on a given instance, and do nothing when its binding is null.
 * onPause stops speech and playback whenever the screen leaves the foreground.
 */
package app.result

import android.view.View
import androidx.core.view.ViewCompat
import app.callback2.BackClickHandler
import app.callback2.SpeakClickHandler
import app.concurrent.click
import app.history.ui.InsetsPaddingListener
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.JwtwsBinding

class TranslateResultActivity : BaseBindingActivity<JwtwsBinding>(R.layout.jwtws) {
    companion object {
        /**
         * Extra keys the launching code must use; a missing extra gives null content or a null
         * code.
         */
        const val KEY_EXTRA_TRANSLATOR_CONTENT = "TranslatorContent"
        const val KEY_EXTRA_TRANSLATOR_LANGUAGE_CODE = "LanguageCode"

        const val INITIAL_VALUE = 0

        @JvmStatic
        fun toggleLoadingAnimation(activity: TranslateResultActivity, visible: Boolean) {
            val bind = activity.binding
            val view = bind?.loadingAnimation ?: return
            if (visible) {
                view.progress = 0.0f
                view.alpha = 1.0f
                view.playAnimation()
            } else {
                view.cancelAnimation()
                // Hiding only drops alpha to 0 and leaves visibility unchanged, so the view keeps
                // its place in the layout.
                view.pauseAnimation()
                view.alpha = 0.0f
            }
        }

        @JvmStatic
        fun toggleResultAnimation(activity: TranslateResultActivity, visible: Boolean) {
            val binding = activity.binding
            val view = binding?.resultAnimation ?: return
            if (visible) {
                view.visibility = View.VISIBLE
                view.alpha = 1.0f
                view.playAnimation()
            } else {
                // Visibility is left as it is and only alpha hides the view, while showing also
                // forces VISIBLE.
                view.alpha = 0.0f
                view.cancelAnimation()
            }
        }
    }

    override fun initViews() {


        binding?.run {
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, InsetsPaddingListener(rootLayout, 1))
            closeButton.click(BackClickHandler(this@TranslateResultActivity))
        }




        val translatorContent = intent?.getStringExtra(KEY_EXTRA_TRANSLATOR_CONTENT)
        binding?.run {
            contentText.text = translatorContent
        }
        val languageCode = intent?.getStringExtra(KEY_EXTRA_TRANSLATOR_LANGUAGE_CODE)

        binding?.run {
            // Content and code are read once here, and null values are passed to the handler
            // unchanged.
            resultAnimation.click(SpeakClickHandler(
                this@TranslateResultActivity,
                languageCode,
                translatorContent
            ))

        }
    }

    override fun onPause() {
        super.onPause()
        // Both the speech helper and the shared playback manager are stopped, so audio does not
        // continue after the screen is left.
        SpeechHelper.stop()
        PlaybackManagerHolder.instance.playbackManager.stop()
    }




}
