/*
 * Declares ten views of one layout as public final fields, each set once through the constructor.
 * XsnemBindingImpl finds these views in the inflated tree and passes them in parameter order. The
 * super call ties the binding to the root and registers no observable fields.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lib.banner.indictor.BannerIndicator;

/**
 * Holds only the view references; the rebinding methods required by ViewDataBinding come from
 * XsnemBindingImpl.
 */
public abstract class XsnemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in field order, and XsnemBindingImpl fills them from its bindings array, for
   * example titleText from slot 8 and indicator from slot 12. Reordering one side without the
   * other swaps views or fails a cast.
   */
  public XsnemBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      BannerIndicator indicator, ImageView imageView, ShapeableImageView avatarImage,
      AppCompatImageView iconImage, ImageView thumbnailImage, AppCompatTextView subtitleText,
      RecyclerView recyclerView, TextView descriptionText, ViewPager2 viewPager) {
    // The third argument is the count of observable local fields. It is 0 here, which matches
    // onFieldChange in XsnemBindingImpl always returning false.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.indicator = indicator;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }
}
