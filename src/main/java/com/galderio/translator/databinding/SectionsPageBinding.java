/*
 * Abstract data binding base for a sectioned page. It exposes a back image, three
 * ConstraintLayouts and one action text view as final fields, set once by the constructor, and
 * observes no local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionsPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    /**
     * Filled by the subclass with the view whose id is card_container, not with an id named for a
     * footer.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Parameter order is the contract with the subclass, which passes entries of its view array
     * positionally.
     */
    public SectionsPageBinding(Object _bindingComponent, View _root,
            /* R.id.back */ AppCompatImageView backButton,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout,
            AppCompatTextView actionText) {
        // Zero local fields: nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
    }
}
