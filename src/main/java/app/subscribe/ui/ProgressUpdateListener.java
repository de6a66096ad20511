/*
 * Animator update listener that moves a progress bar from a start value up to 100 as the animation
 * runs.
 */
package app.subscribe.ui;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressState state;
    public final int startProgress;

    public ProgressUpdateListener(ProgressState progressState, int i) {
        this.state = progressState;
        this.startProgress = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressState progressState = this.state;
        progressState.getClass();
        // Linear map from fraction to progress, truncated to int: with start 40 and fraction 0.5
        // this sets 0.5 * 60 + 40 = 70.
        progressState.progressBar.setProgress((int) ((valueAnimator.getAnimatedFraction() * (100 - this.startProgress)) + this.startProgress));
    }
}
