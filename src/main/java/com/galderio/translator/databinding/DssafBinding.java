/*
 * Holds four typed view references for a layout: an image view, a frame container, a constraint
 * layout and a text view. They are set once by the subclass and read by callers. Zero observable
 * fields are registered with ViewDataBinding.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DssafBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Fields are assigned by position, so the argument order must match the casts in
     * DssafBindingImpl.
     */
    public DssafBinding(Object _bindingComponent, View _root, AppCompatImageView backIcon, FrameLayout frameContainer, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root,0);
        this.backIcon = backIcon;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
