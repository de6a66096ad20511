/*
 * Declares the view references for an input screen with a search field, a recycler list, three
 * Lottie animations and two nested layout bindings for the header and footer. Being abstract, it
 * is used through a subclass that passes every view to the single constructor, which copies each
 * argument into a final field. Nothing here reads or changes the views afterwards. The fields are
 * split around the constructor, but all of them are final and assigned exactly once there. Adding
 * a view therefore means adding a field, a parameter and an assignment together.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class InputScreenBinding extends ViewDataBinding {
    
/**
 * Nested binding for an included footer layout; the footer's views are reached through this object
 * rather than through fields here.
 */
@NonNull
    public final FooterBarBinding footerBar;

@NonNull
    public final ConstraintLayout toolbarLayout;

@NonNull
    public final ConstraintLayout footerLayout;

@NonNull
    public final LinearLayout bottomLayout;

@NonNull
    public final LinearLayout actionLayout;
    
@NonNull
    public final AppCompatImageView closeIcon;
    
@NonNull
    public final AppCompatTextView titleText;
    
@NonNull
    public final AppCompatTextView subtitleText;

@NonNull
    public final AppCompatImageView leftIcon;

@NonNull
    public final AppCompatTextView leftLabel;

@NonNull
    public final AppCompatImageView rightIcon;

/**
 * Nested binding for the included header. It is the first argument after the root, while footerBar
 * is the last.
 */
@NonNull
    public final HeaderBarBinding headerBar;

@NonNull
    public final LinearLayout contentLayout;

/**
 * loadingAnimation, emptyAnimation and progressAnimation are all LottieAnimationView. The
 * constructor takes loadingAnimation and emptyAnimation side by side, with progressAnimation
 * several positions later.
 */
@NonNull
    public final LottieAnimationView loadingAnimation;

@NonNull
    public final LottieAnimationView emptyAnimation;

@NonNull
    public final ConstraintLayout listHeader;

@NonNull
    public final RecyclerView recyclerList;

@NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ConstraintLayout searchLayout;

@NonNull
    public final AppCompatTextView hintText;

@NonNull
    public final View topDivider;

    /**
     * The forty view arguments after the root are matched by position only, and many neighbours
     * share a type; for example, titleText and subtitleText are both AppCompatTextView. Swapping
     * two of them still compiles but binds the wrong view to the field.
     */
    public InputScreenBinding(Object _bindingComponent, View _root, HeaderBarBinding headerBar,
            LinearLayout contentLayout, CardView cardView,LinearLayout bodyLayout, AppCompatEditText searchInput, ConstraintLayout searchLayout,ConstraintLayout listHeader, ConstraintLayout toolbarLayout,
            RecyclerView recyclerList, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView leftIcon, AppCompatTextView leftLabel, AppCompatImageView rightIcon, AppCompatImageView centerIcon, ImageView avatarImage,
            AppCompatImageView badgeIcon, AppCompatImageView closeIcon, LottieAnimationView loadingAnimation, LottieAnimationView emptyAnimation, AppCompatTextView countText,
            AppCompatTextView timeText, AppCompatImageView playIcon, AppCompatImageView pauseIcon, LottieAnimationView progressAnimation, LinearLayout actionLayout,
            AppCompatTextView actionText, AppCompatTextView hintText, View topDivider, LinearLayout bottomLayout,
            View bottomDivider, ConstraintLayout footerLayout, AppCompatTextView footerText, AppCompatTextView priceText,
            AppCompatTextView discountText, AppCompatTextView originText, AppCompatTextView ratingText, ConstraintLayout infoLayout,
            View separator, FooterBarBinding footerBar) {
        // The third argument tells ViewDataBinding to reserve two local-field slots for
        // observation, whereas FragmentHostBinding, IconCardBinding and LoadingPageBinding pass 0.
        super(_bindingComponent, _root, 2);
        this.headerBar = headerBar;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.bodyLayout = bodyLayout;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.listHeader = listHeader;
        this.toolbarLayout = toolbarLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.closeIcon = closeIcon;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.countText = countText;
        this.timeText = timeText;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.progressAnimation = progressAnimation;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.hintText = hintText;
        this.topDivider = topDivider;
        this.bottomLayout = bottomLayout;
        this.bottomDivider = bottomDivider;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originText = originText;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
        this.separator = separator;
        this.footerBar = footerBar;
    }

    /**
     * Declared after the constructor yet still assigned there, because the textual position of a
     * final field does not limit where the constructor can assign it.
     */
    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatImageView pauseIcon;

    @NonNull
    public final LottieAnimationView progressAnimation;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final View separator;

/**
 * priceText, discountText, originText and ratingText are passed one after another, just before
 * infoLayout.
 */
@NonNull
    public final AppCompatTextView priceText;

@NonNull
    public final AppCompatTextView discountText;

@NonNull
    public final AppCompatTextView originText;

@NonNull
    public final AppCompatTextView ratingText;
}
