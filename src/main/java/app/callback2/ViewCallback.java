/*
 * Listens to speech synthesis for the result screen. When work starts it swaps the result
 * animation for a loading one, and on error it restores the views. A finished audio path goes to
 * the playback manager together with a PageLoadCallback, which later deletes that file.
 */
package app.callback2;

import androidx.lifecycle.Lifecycle;

import app.result.TranslateResultActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.galderio.translator.databinding.JwtwsBinding;
import com.galderio.translator.R;

import speech.PlaybackManagerHolder;
import speech.SpeechHelper;

import app.concurrent.ToastUtils2;

public final class ViewCallback implements SpeechHelper.SpeechListener {
    public final TranslateResultActivity activity;

    public ViewCallback(TranslateResultActivity translateResultActivity) {
        this.activity = translateResultActivity;
    }

    public final void onR() {
        TranslateResultActivity translateResultActivity = this.activity;
        TranslateResultActivity.toggleResultAnimation(translateResultActivity, false);
        TranslateResultActivity.toggleLoadingAnimation(translateResultActivity, true);
    }

    @Override
    public final void onError(String path) {
        LottieAnimationView lottieAnimationView;
        // Shows the same message resource as the end of playback, then leaves the result animation
        // stopped on its last frame.
        ToastUtils2.show(R.string.bltyh);
        TranslateResultActivity translateResultActivity = this.activity;
        TranslateResultActivity.toggleLoadingAnimation(translateResultActivity, false);
        JwtwsBinding binding = translateResultActivity.getBinding();
        if (!(binding == null || (lottieAnimationView = binding.resultAnimation) == null)) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAlpha(1.0f);
            lottieAnimationView.setProgress(1.0f);
        }
    }

    @Override
    public final void onSynthesized(String str, String str2) {
        TranslateResultActivity translateResultActivity = this.activity;
        TranslateResultActivity.toggleLoadingAnimation(translateResultActivity, false);
        // Playback starts only while the activity is resumed; otherwise no PageLoadCallback is
        // made, so its file deletion does not run for this path.
        if (translateResultActivity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            translateResultActivity.getClass();
            PlaybackManagerHolder.getInstance().getPlaybackManager().play(translateResultActivity, str2, new PageLoadCallback(translateResultActivity, str2));
        }
    }
}
