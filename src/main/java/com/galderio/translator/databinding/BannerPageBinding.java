/*
 * Holds direct references to the views of a banner page whose root is a ConstraintLayout, using
 * the plain ViewBinding contract with no data-binding machinery. A caller builds it by passing
 * each view it has already found to the constructor, then reaches those views through the public
 * final fields and the root through getRoot.
 */
package com.galderio.translator.databinding;

public  final class BannerPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 bannerPager;

    @androidx.annotation.NonNull
    public final com.lib.banner.indictor.BannerIndicator bannerIndicator;


    @androidx.annotation.NonNull
    public final android.widget.ImageView backgroundImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView overlayImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    /**
     * The parameter order differs from the order of the field declarations, with checkBox passed
     * after itemList, so callers must pass views by position in this order. Every field is final,
     * so each one is set exactly once here.
     */
    public BannerPageBinding(
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 bannerPager, @androidx.annotation.NonNull com.lib.banner.indictor.BannerIndicator bannerIndicator, @androidx.annotation.NonNull android.widget.ImageView backgroundImage, @androidx.annotation.NonNull android.widget.ImageView overlayImage, @androidx.annotation.NonNull android.widget.LinearLayout buttonLayout, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView itemList, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView captionText
    ) {
      this.rootView = rootView;
        this.bannerPager = bannerPager;this.bannerIndicator = bannerIndicator;this.backgroundImage = backgroundImage;this.overlayImage = overlayImage;this.buttonLayout = buttonLayout;this.itemList = itemList;this.checkBox = checkBox;this.captionText = captionText;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        // Returns the same ConstraintLayout passed in as rootView, so callers attach the whole
        // page through this one view.
        return rootView;
    }
}
