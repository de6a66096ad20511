package com.media.picker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Gallery cell with two image views: a plain ImageView thumbnail and a Material
 * ShapeableImageView.
 */
public final class LayoutSelectGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ShapeableImageView roundedThumbnail;

  public LayoutSelectGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailImage, @NonNull ShapeableImageView roundedThumbnail) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.roundedThumbnail = roundedThumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
