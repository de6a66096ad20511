/*
 * Resets a ProgressState when its animation ends: the bar's animation is cleared, its progress
 * returns to 0, it is hidden with GONE and the running flag is cleared.
 */
package app.subscribe.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimationEndListener extends AnimatorListenerAdapter {
    public final ProgressState state;

    public ProgressAnimationEndListener(ProgressState progressState) {
        this.state = progressState;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ProgressState progressState = this.state;
        progressState.progressBar.clearAnimation();
        progressState.progressBar.setProgress(0);
        progressState.progressBar.setVisibility(8);
        progressState.running = false;
    }
}
