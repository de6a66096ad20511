/*
 * Animator listener that clears a progress bar's animation when an animation ends. The kind field
 * decides how target is read: 0 means a ProgressState and any other value a
 * ProductAnimationHolder, and a target of the wrong type fails with ClassCastException at the
 * cast.
 */
package app.subscribe.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ads.config.ProductAnimationHolder;

public final class AnimationEndClearer extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndClearer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAnimationEnd(animator);
                ((ProgressState) obj).progressBar.clearAnimation();
                return;
            default:
                super.onAnimationEnd(animator);
                ((ProductAnimationHolder) obj).progressBar.clearAnimation();
                return;
        }
    }
}
