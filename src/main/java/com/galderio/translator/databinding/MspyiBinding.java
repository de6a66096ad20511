/*
 * Declares the typed view references for a data-binding layout: twenty-seven final fields covering
 * a card, seven icons, four linear rows, a scroll container, a custom scrolling view and several
 * text labels. MspyiBindingImpl finds these views in the inflated tree and hands them to the
 * constructor, which only stores them. The class itself reads and changes none of them. Callers
 * reach each view directly through its public field instead of looking it up by id.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.click.ScrollController;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MspyiBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    @NonNull
    public final AppCompatImageView iconSix;

    @NonNull
    public final AppCompatImageView iconSeven;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Typed as the app's own ScrollController, so the view at this position in the layout must be
     * that class or a subclass, or the cast in MspyiBindingImpl fails.
     */
    @NonNull
    public final ScrollController customView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this
     * signature; for example iconFive comes after avatarImage here, and dividerTop comes before
     * dividerBottom.
     */
    public MspyiBinding(Object _bindingComponent, View _root,
            CardView cardRoot, AppCompatImageView cardImage, ConstraintLayout cardContent,
            ConstraintLayout contentLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo,
            AppCompatImageView iconThree, AppCompatImageView iconFour, ShapeableImageView avatarImage,
            AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
            LinearLayout buttonRow, LinearLayout footerRow, LinearLayout headerRow,
            LinearLayout bottomRow, NestedScrollView scrollContainer, ScrollController customView,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView captionText, AppCompatTextView labelText,
            AppCompatTextView valueText, AppCompatTextView footnoteText, View dividerTop,
            View dividerBottom, AppCompatTextView toolbarTitle) {
        // The third argument is the local field count; passing 0 means the binding observes no
        // data objects, so field-change callbacks have nothing to track.
        super(_bindingComponent, _root, 0);

        // Each argument is stored as given with no check, so what each field holds is decided
        // entirely by the slot mapping in MspyiBindingImpl.
        this.cardRoot = cardRoot;
        this.cardImage = cardImage;
        this.cardContent = cardContent;
        this.contentLayout = contentLayout;

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;

        this.avatarImage = avatarImage;

        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.bottomRow = bottomRow;

        this.scrollContainer = scrollContainer;
        this.customView = customView;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footnoteText = footnoteText;

        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.toolbarTitle = toolbarTitle;
    }

}
