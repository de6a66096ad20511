/*
 * View binding for one cell of the media grid: a thumbnail image and a selection icon inside a
 * ConstraintLayout root. It is built either by inflating the item layout or by binding an already
 * inflated view. Both routes end in bind, which resolves the two children by id.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutImageMediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView selectIcon;

  public LayoutImageMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatImageView selectIcon) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageMediaItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, pass false: the RecyclerView attaches item views itself,
    // and the parent argument still lets the root take layout parameters from it.
    View root = inflater.inflate(com.media.picker.R.layout.layout_image_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageMediaItemBinding bind(@NonNull View rootView) {
    return new LayoutImageMediaItemBinding((ConstraintLayout) rootView,
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.thumbnail_image),
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.select_icon));
  }
}
