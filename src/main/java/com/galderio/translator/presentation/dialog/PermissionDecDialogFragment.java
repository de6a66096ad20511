/*
 * Shows a full-screen, cancelable dialog whose title and description come from string resource ids
 * passed in the fragment arguments. Work follows the DialogFragment lifecycle: the style is set in
 * onCreate, the window is sized and animated in onCreateDialog, the layout is inflated in
 * onCreateView and then filled in onViewCreated.
 */
package com.galderio.translator.presentation.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.galderio.translator.R;

public class PermissionDecDialogFragment extends DialogFragment {
    /**
     * Assigned in onViewCreated, so both stay null until the view exists.
     */
    public AppCompatTextView titleView, descriptionView;

    /**
     * Becomes true on the first onStart and is never reset here, so it stays true through later
     * starts of the same instance.
     */
    public boolean hasStarted = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run in onCreate, before onCreateDialog builds the dialog from this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PermissionDecDialog);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                final WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Plain assignment replaces any flags already present in the window attributes
                // instead of adding to them.
                wlp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                window.setAttributes(wlp);
                window.setWindowAnimations(R.style.PermissionDecDialogAnim);
                window.setStatusBarColor(Color.WHITE);
            }
        }
        return dialog;
    }
    @Override
    public final void onStart() {
        super.onStart();
        if (!hasStarted) {
            hasStarted = true;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, and setText(0) cannot resolve a string
            // resource, so callers should supply both keys whenever they set arguments.
            titleView.setText(arguments.getInt("nameResId"));
            descriptionView.setText(arguments.getInt("decResId"));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view itself;
        // container only supplies the layout parameters.
        return inflater.inflate(R.layout.permission_dec_dialog_fragment, container, false);
    }
}
