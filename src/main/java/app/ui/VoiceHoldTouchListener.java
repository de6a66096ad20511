/*
 * Gates touches on a view: when TranslationQuotaHelper.canTranslate is false, a press instead
 * calls openTranslate with the host's activity and "voice_translator".
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.camera.TranslationQuotaHelper;
import app.voice.VoiceTranslationFragment;

public final class VoiceHoldTouchListener implements View.OnTouchListener {

    public final VoiceTranslationFragment host;

    public VoiceHoldTouchListener(VoiceTranslationFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A null event gives a null action, which fails the check below, so the touch is passed
        // on.
        Integer action = event != null ? event.getActionMasked() : null;

        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a press is checked.
        if (!TranslationQuotaHelper.INSTANCE.canTranslate() && action != null && action == 0) {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                TranslationQuotaHelper.INSTANCE.openTranslate(activity, "voice_translator");
            }
            // Returning true consumes the press so the view's own touch handling does not see it;
            // returning false lets that handling run.
            return true;
        }
        return false;
    }
}
