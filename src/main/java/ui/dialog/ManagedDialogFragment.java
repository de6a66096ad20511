/*
 * Dialog fragment that returns a preset dialog when one is set, and otherwise an AlertDialog built
 * lazily from the host activity. It forwards cancel events to an optional listener.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ManagedDialogFragment extends DialogFragment {
    public Dialog dialog;

    @Nullable
    public AlertDialog alertDialog;

    public DialogInterface.OnCancelListener cancelListener;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            // The AlertDialog is built once and reused by later calls.
            if (alertDialog == null) {
                Activity activity = getActivity();
                // Throws NullPointerException when the fragment has no activity.
                Objects.requireNonNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        // With no listener set, cancels are ignored.
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
