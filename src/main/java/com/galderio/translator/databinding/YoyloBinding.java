/*
 * Declares nine views of one layout as public final fields, all set once by the constructor: six
 * image views of two kinds and three text views. YoyloBindingImpl locates them across its root
 * views and passes them in parameter order.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds only view references; YoyloBindingImpl supplies the rebind methods.
 */
public abstract class YoyloBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * YoyloBindingImpl fills these parameters from slots 1, 0, 7, 6, 4, 3, 2, 8 and 5 in that order,
   * so coverImage takes slot 0.
   */
  public YoyloBinding(Object _bindingComponent, View _root, AppCompatImageView avatarImage,
      ShapeableImageView coverImage, AppCompatImageView badgeImage, ShapeableImageView thumbnailImage,
      AppCompatImageView iconImage, ShapeableImageView photoImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText) {
    // No observable fields, so the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
