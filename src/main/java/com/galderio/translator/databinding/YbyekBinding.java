/*
 * Declares twelve views of one layout as public final fields, all assigned once in the
 * constructor: three ConstraintLayouts, text views, image views and one plain View.
 * YbyekBindingImpl finds them by id and passes them in the constructor's parameter order.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only view references; the rebind logic comes from YbyekBindingImpl.
 */
public abstract class YbyekBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * Typed as plain View, so any view class at this id passes the cast in YbyekBindingImpl.
   */
  @NonNull
  public final View divider;

  /**
   * YbyekBindingImpl fills rootLayout from slot 16, which is looked up by id, separately from the
   * _root argument. contentLayout comes from slot 24 and footerLayout from slot 20.
   */
  public YbyekBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatImageView closeButton, AppCompatImageView arrowImage,
      AppCompatImageView badgeImage, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatImageView actionImage, View divider) {
    // Zero observable fields, matching YbyekBindingImpl, whose onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionImage = actionImage;
    this.divider = divider;
  }
}
