/*
 * Applies the same touch gate as VoiceHoldTouchListener, but keeps the action in a primitive int
 * and uses -1 to mean there is no event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.camera.TranslationQuotaHelper;
import app.voice.VoiceTranslationFragment;

public final class VoiceHoldTouchListenerAlt implements View.OnTouchListener {

    public final VoiceTranslationFragment host;

    public VoiceHoldTouchListenerAlt(VoiceTranslationFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = -1;
        if (event != null) {
            action = event.getActionMasked();
        }

        // Action 0 is MotionEvent.ACTION_DOWN; -1 never matches it, so a null event returns false
        // and the view handles it.
        if (!TranslationQuotaHelper.INSTANCE.canTranslate() && action == 0) {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                TranslationQuotaHelper.INSTANCE.openTranslate(activity, "voice_translator");
            }
            return true;
        }
        return false;
    }
}
