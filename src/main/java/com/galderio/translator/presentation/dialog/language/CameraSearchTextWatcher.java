/*
 * Debounces search input for CameraLanguageSelectedDialog. On each edit it cancels the pending
 * task posted under "search_delayed_token" and shows or hides the search row. It then posts a new
 * DispatchRunnable with the current text 300 ms later, so a burst of typing ends in one task
 * carrying the last text.
 */
package com.galderio.translator.presentation.dialog.language;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.concurrent.DispatchRunnable;
import app.concurrent.DelayedTaskScheduler;

public final class CameraSearchTextWatcher implements TextWatcher {
    public final CameraLanguageSelectedDialog dialog;

    public CameraSearchTextWatcher(CameraLanguageSelectedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancels as soon as the text changes, before afterTextChanged decides what to post.
        DelayedTaskScheduler.cancel("search_delayed_token");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Treats a null Editable and an empty string alike for the visibility switch.
        final boolean isEmpty = s == null || TextUtils.isEmpty(s.toString());
        if (!isEmpty) {
            if (dialog.getBinding() != null) {
                View layout = dialog.getBinding().searchLayout;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                View clear = dialog.getBinding().clearButton;
                if (clear != null) {
                    clear.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (dialog.getBinding() != null) {
                View layout = dialog.getBinding().searchLayout;
                if (layout != null) {
                    // Only the search row is hidden; the clear button keeps whatever visibility it
                    // had.
                    layout.setVisibility(View.GONE);
                }
            }
        }

        DelayedTaskScheduler.cancel("search_delayed_token");

        if (s != null) {
            final String searchText = s.toString();
            // Empty text still posts, so clearing the field also schedules a task. For example,
            // "a" typed at 0 ms and "ab" at 100 ms: the 300 ms task is cancelled at 100 ms, and
            // only "ab" is posted for 400 ms.
            DelayedTaskScheduler.postDelayed(new DispatchRunnable(dialog, searchText, 1), "search_delayed_token", 300L);
        }
    }
}
