/*
 * Reacts to playback of a synthesized audio file on the translate result screen. It switches the
 * result animation on start and on error, and freezes it on its last frame once playback is
 * prepared. When playback ends it shows a message and deletes the played file.
 */
package app.callback2;

import app.result.TranslateResultActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.galderio.translator.databinding.JwtwsBinding;
import com.galderio.translator.R;

import java.io.File;

import speech.PlaybackManagerHolder;

import app.concurrent.ToastUtils2;
import app.concurrent.FileUtils;

public final class PageLoadCallback implements PlaybackManagerHolder.PlaybackManager.Listener {
    public final TranslateResultActivity activity;
    public final String filePath;

    public PageLoadCallback(TranslateResultActivity translateResultActivity, String str) {
        this.activity = translateResultActivity;
        this.filePath = str;
    }

    public final void onPrepared() {
        LottieAnimationView lottieAnimationView;
        TranslateResultActivity ra = this.activity;
        int i = TranslateResultActivity.INITIAL_VALUE;
        JwtwsBinding binding = ra.getBinding();
        // With no binding or no animation view the call does nothing; otherwise the animation
        // stops at full progress and full opacity.
        if (!(binding == null || (lottieAnimationView = binding.resultAnimation) == null)) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAlpha(1.0f);
            lottieAnimationView.setProgress(1.0f);
        }
    }

    public final void onStart() {
        TranslateResultActivity.toggleResultAnimation(this.activity, false);
    }

    @Override // PlaybackManagerHolder.PlaybackManager.Listener
    public final void onPlayError() {
        TranslateResultActivity.toggleResultAnimation(this.activity, true);
    }

    @Override // PlaybackManagerHolder.PlaybackManager.Listener
    public final void onPlayEnd() {
        ToastUtils2.show(R.string.bltyh);
        // A null path means there is no file to remove, so only the message is shown.
        if (this.filePath != null) {
            FileUtils.INSTANCE.deleteCachedFile(this.activity, new File(this.filePath));
        }
    }
}
