/*
 * Abstract data binding base for a list page. It exposes seventeen views as final fields: a back
 * button and four other icons, six text views, a content layout, a list container, a Lottie
 * loading animation, a RecyclerView, a ProgressBar and a divider. The subclass supplies them in
 * constructor order, and the base observes no local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton; // ID: back
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The ConstraintLayout the subclass maps from content_layout_00fc; it is distinct from the
     * root that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Filled by the subclass with the view whose id is duration_text, so the field name and the
     * layout id differ.
     */
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Filled by the subclass with the view whose id is divider_view.
     */
    @NonNull
    public final View divider;


    /**
     * Seventeen views in a fixed order; the subclass casts its array entries in exactly this
     * order, so adding or moving a parameter needs the same change there.
     */
    public ListPageBinding(Object _bindingComponent, View _root,
            /* R.id.back */ AppCompatImageView backButton,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ConstraintLayout contentLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView closeIcon,
            AppCompatImageView shareIcon,
            LinearLayout listContainer,
            LottieAnimationView loadingAnimation,
            /* R.id.recycler_view */ RecyclerView recyclerView,
            AppCompatTextView priceText,
            AppCompatTextView nameText,
            AppCompatTextView dateText,
            AppCompatTextView detailText,
            ProgressBar progressBar,
            View divider) {
        // Zero local fields, matching a layout with no observed data.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.listContainer = listContainer;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.progressBar = progressBar;
        this.divider = divider;
    }
}
