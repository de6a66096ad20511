/*
 * When the info dialog is confirmed, stops the host's playback and then starts
 * ClearVoiceTransCoroutine in the host's lifecycle scope.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import CoroutineKeys.CoroutineLauncher;
import app.dialog.InfoConfirmDialog;
import app.voice.VoiceTranslationFragment;

public final class VoiceConfirmListener implements InfoConfirmDialog.ConfirmListener {

    public final VoiceTranslationFragment host;

    public VoiceConfirmListener(VoiceTranslationFragment host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        int i = app.voice.VoiceTranslateActivity.DEFAULT_FLAG;
        host.stopPlay();
        // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled when that
        // lifecycle is destroyed.
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(host),
                null,
                0,
                new ClearVoiceTransCoroutine(host, null),
                3
        );
    }
}
