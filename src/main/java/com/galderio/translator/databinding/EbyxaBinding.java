/*
 * Holds typed references to a layout's views plus an included XrwqmBinding, all set once by the
 * subclass constructor. Unlike the other base bindings here, it passes a local field count of 1
 * rather than 0 to ViewDataBinding, reserving one slot for observing changes.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EbyxaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final XrwqmBinding dividerBinding;

    @NonNull
    public final View divider;

    /**
     * Three image views and two text views share types, so each is matched to its field only by
     * argument order.
     */
    public EbyxaBinding(Object _bindingComponent, View _root,  AppCompatImageView closeIcon, AppCompatImageView shareIcon, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatImageView menuIcon, ConstraintLayout contentLayout, XrwqmBinding dividerBinding, View divider) {
        super(_bindingComponent, _root,1);
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.menuIcon = menuIcon;
        this.contentLayout = contentLayout;
        this.dividerBinding = dividerBinding;
        this.divider = divider;
    }

}
