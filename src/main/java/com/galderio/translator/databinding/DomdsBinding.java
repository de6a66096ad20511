/*
 * Holds typed references to nine views of a layout, supplied once by the subclass constructor and
 * kept in final fields for callers to read. It registers zero observable fields with
 * ViewDataBinding, so nothing here reacts to data changes.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DomdsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * References are assigned by position, so the order must match the casts in DomdsBindingImpl's
     * constructor. Swapping two arguments of the same type, such as titleText and subtitleText,
     * would still compile but would point the fields at the wrong views.
     */
    public DomdsBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
            LinearLayout containerLayout,
            AppCompatTextView titleText,
            AppCompatImageView actionIcon,
            ShapeableImageView avatarImage,
            CardView cardContainer,
            AppCompatTextView subtitleText,
            View dividerView,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root,0);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.avatarImage = avatarImage;
        this.cardContainer = cardContainer;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.footerText = footerText;
    }

}
