/*
 * Debounces search input for LanguageSelectedDialog. Every text change cancels the task pending
 * under "search_delayed_token" and toggles the search row and clear button. The current text is
 * then posted as a new O_2 task after 300 ms. The token string is the same one
 * CameraSearchTextWatcher uses.
 */
package com.galderio.translator.presentation.dialog.language;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.res.O_2;

import app.concurrent.DelayedTaskScheduler;

public final class SearchTextWatcher implements TextWatcher {
    public final LanguageSelectedDialog dialog;

    public SearchTextWatcher(LanguageSelectedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first cancel happens while the text is still changing; afterTextChanged cancels
        // again right before it reposts.
        DelayedTaskScheduler.cancel("search_delayed_token");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null and "" both count as empty and hide the search row.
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
                    // The clear button is not hidden here, so it stays visible once shown.
                    layout.setVisibility(View.GONE);
                }
            }
        }

        // Ensures at most one posted task from this watcher, even if something was scheduled since
        // onTextChanged.
        DelayedTaskScheduler.cancel("search_delayed_token");

        if (s != null) {
            final String searchText = s.toString();
            // Only a null Editable skips posting. With the 300 ms delay, keystrokes at 0, 150 and
            // 280 ms leave one task, due at 580 ms, holding the final text.
            DelayedTaskScheduler.postDelayed(new O_2(dialog, searchText, 1), "search_delayed_token", 300L);
        }
    }
}
