/*
 * Abstract data binding base for an info card page. It exposes a back image, a container layout, a
 * status TextView, seven AppCompat text views and a divider as final fields. The subclass finds
 * each view in the inflated layout and passes it in, in the constructor's parameter order. The
 * base observes no local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton; // ID: back
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    /**
     * Typed as AppCompatTextView, like arrowIcon, so ImageView setters are not available on it
     * despite the name.
     */
    @NonNull
    public final AppCompatTextView iconView;
    @NonNull
    public final AppCompatTextView arrowIcon;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View divider;

    /**
     * Parameter order is the contract with the subclass, which passes entries of its view array
     * positionally; reordering here would hand views to the wrong fields or fail a cast.
     */
    public InfoCardPageBinding(Object _bindingComponent, View _root, 
            /* R.id.back */ AppCompatImageView backButton,
            TextView statusText,
            ConstraintLayout cardContainer,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatTextView iconView,
            AppCompatTextView arrowIcon,
            AppCompatTextView tagText,
            AppCompatTextView amountText,
            AppCompatTextView countText,
            View divider) {
        // Zero local fields: this layout observes no data objects.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.statusText = statusText;
        this.cardContainer = cardContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.tagText = tagText;
        this.amountText = amountText;
        this.countText = countText;
        this.divider = divider;
    }
}
