/*
 * Handles the two buttons of a message dialog paired with a fragment. Cancel closes both the
 * fragment and the dialog. Confirm closes the fragment and passes the activity to
 * AppContextHolder.onDismissed.
 */
package app.listener;

import androidx.fragment.app.Fragment;

import app.camera3.ImagePreviewActivity;

import com.galderio.translator.presentation.dialog.LikePermissionDecDialog;

import app.dialog.MessageDialog;

import app.concurrent.AppContextHolder;

public final class PermissionDismissListener implements MessageDialog.MessageListener {
    public final Fragment fragment;
    public final MessageDialog dialog;
    public final ImagePreviewActivity activity;

    public PermissionDismissListener(Fragment fragment, MessageDialog messageDialog, ImagePreviewActivity callback) {
        this.fragment = fragment;
        this.dialog = messageDialog;
        this.activity = callback;
    }
    
    @Override
    public final void onCancel() {
        Fragment fragment = this.fragment;
        // Only a LikePermissionDecDialog is dismissed; any other fragment, or null, is left as it
        // is.
        if (fragment instanceof LikePermissionDecDialog) {
            ((LikePermissionDecDialog) fragment).dismiss();
        }
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        Fragment fragment = this.fragment;
        if (fragment instanceof LikePermissionDecDialog) {
            ((LikePermissionDecDialog) fragment).dismiss();
        }
        // Unlike onCancel, this path does not dismiss the message dialog itself.
        AppContextHolder.onDismissed(this.activity);
    }
}
