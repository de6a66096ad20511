/*
 * Handles both buttons of a message dialog for a VoiceTranslationFragment. Each button closes the
 * given fragment if it is a LikePermissionDecDialog and closes the host's loading dialog if one
 * exists. Confirm also initialises the shared app context from the host first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.concurrent.AppContextHolder;
import app.dialog.MessageDialog;
import app.voice.VoiceTranslationFragment;

import com.galderio.translator.presentation.dialog.LikePermissionDecDialog;

public final class PermissionDialogCallback implements MessageDialog.MessageListener {

    public final Fragment fragment;
    public final VoiceTranslationFragment owner;

    public PermissionDialogCallback(Fragment fragment,
                                    VoiceTranslationFragment owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // Fragments of any other type are left open; only this dialog type is dismissed.
        if (fragment instanceof LikePermissionDecDialog) {
            ((LikePermissionDecDialog) fragment).dismiss();
        }

        VoiceTranslationFragment host = owner;

        // getContext returns null while the fragment is detached, and in that case the init step
        // is skipped.
        Context appContext = host.getContext();

        if (appContext != null) {
            AppContextHolder.init(appContext);
        }

        Dialog dialog = host.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (fragment instanceof LikePermissionDecDialog) {
            ((LikePermissionDecDialog) fragment).dismiss();
        }

        Dialog dialog = owner.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
