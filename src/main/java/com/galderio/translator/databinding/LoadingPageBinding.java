/*
 * Abstract data-binding base for a loading page that exposes a back button, a progress bar, a
 * loading frame, three text views and a divider, and observes zero local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingPageBinding extends ViewDataBinding {
    
@NonNull
    public final AppCompatTextView contentText;

@NonNull
    public final View divider;

@NonNull
    public final AppCompatImageView backButton;

@NonNull
    public final ProgressBar progressBar;

@NonNull
    public final FrameLayout loadingFrame;


@NonNull
    public final AppCompatTextView titleText;

@NonNull
    public final AppCompatTextView footerText;

    /**
     * The parameters arrive in a different order from the field declarations.
     * LoadingPageBindingImpl supplies bindings slots 3, 10, 9, 7, 4, 5 and 1 for backButton
     * through divider.
     */
    public LoadingPageBinding(Object _bindingComponent, View _root, AppCompatImageView backButton,
            ProgressBar progressBar, FrameLayout loadingFrame, AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView footerText,View divider) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.loadingFrame = loadingFrame;
        this.titleText = titleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
