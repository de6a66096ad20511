/*
 * View binding for a gallery selection item, pairing a plain ImageView thumbnail with a Material
 * Components ShapeableImageView under a ConstraintLayout root. inflate and bind follow the shared
 * pattern: inflate without attaching, add to the parent on request, then look up both images by id
 * and cast them.
 */
package com.media.picker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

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

  @NonNull
  public static LayoutSelectGalleryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGalleryItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.media.picker.R.layout.layout_select_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGalleryItemBinding bind(@NonNull View rootView) {
    // Here thumbnail_image is cast to a plain ImageView, while the grid item binding casts the
    // same id to AppCompatImageView; each cast applies only to its own layout. ShapeableImageView
    // can clip its image to a shape such as rounded corners.
    return new LayoutSelectGalleryItemBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(com.media.picker.R.id.thumbnail_image),
        (ShapeableImageView) rootView.findViewById(com.media.picker.R.id.rounded_thumbnail));
  }
}
