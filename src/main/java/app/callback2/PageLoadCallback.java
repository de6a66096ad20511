package app.callback2;

import app.result.TranslateResultActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.galderio.translator.databinding.TranslateResultBinding;

import java.io.File;

import app.playback.ProductCountDownFactory;

import app.concurrent.ToastUtils2;
import app.concurrent.FileUtils;

/**
 * Playback callback for the result screen; filePath names the played file, removed once playback
 * completes.
 */
public final class PageLoadCallback extends ProductCountDownFactory.Callback {
    public final TranslateResultActivity activity;
    public final String filePath;

    public PageLoadCallback(TranslateResultActivity translateResultActivity, String str) {
        this.activity = translateResultActivity;
        this.filePath = str;
    }

    @Override
    public final void onPrepared() {
        LottieAnimationView lottieAnimationView;
        TranslateResultActivity ra = this.activity;
        int i = TranslateResultActivity.INITIAL_VALUE;
        TranslateResultBinding binding = ra.binding;
        // Skips the animation when the binding or its lottieView is null.
        if (!(binding == null || (lottieAnimationView = binding.lottieView) == null)) {
            lottieAnimationView.O();
            // Leaves the animation fully opaque on its last frame.
            lottieAnimationView.setAlpha(1.0f);
            lottieAnimationView.setProgress(1.0f);
        }
    }

    @Override // ProductCountDownFactory.Callback
    public final void onStart() {
        // The result animation stays hidden during playback and is shown again in onStop.
        TranslateResultActivity.toggleResultAnimation(this.activity, false);
    }

    @Override // ProductCountDownFactory.Callback
    public final void onStop() {
        TranslateResultActivity.toggleResultAnimation(this.activity, true);
    }

    @Override // ProductCountDownFactory.Callback
    public final void onCompleted() {
        ToastUtils2.show(2131820984);
        // A null path means there is nothing to delete.
        if (this.filePath != null) {
            FileUtils.deleteCachedFile(this.activity, new File(this.filePath));
        }
    }
}
