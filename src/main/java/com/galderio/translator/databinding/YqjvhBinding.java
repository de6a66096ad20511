package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for a layout's binding with fifteen views, set once in the constructor and final after
 * that.
 */
public abstract class YqjvhBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footerText;

  /**
   * The root view itself, unlike the other fields, which come from views with ids.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The pager above the tab bar; its first item is the text-translation page.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Order must match the casts in YqjvhBindingImpl: headerLayout is bindings[16], and rootLayout
   * is bindings[0], the root view itself.
   */
  public YqjvhBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      ImageView logoImage, ImageView backImage, ImageView searchImage, ImageView menuImage,
      ImageView shareImage, LinearLayout tabLayout, LinearLayout bottomLayout,
      LinearLayout sideLayout, TextView titleText, TextView captionText, TextView infoText,
      TextView footerText, ConstraintLayout rootLayout, ViewPager2 viewPager) {
    // 0 observed local fields, so no data change marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.menuImage = menuImage;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.titleText = titleText;
    this.captionText = captionText;
    this.infoText = infoText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
