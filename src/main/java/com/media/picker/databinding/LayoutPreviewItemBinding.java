/*
 * View binding for one page of the image preview, holding a PhotoView inside a ConstraintLayout
 * root. inflate builds the page, attaches it to the parent only when asked, and hands the root to
 * bind, which finds the PhotoView by id.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutPreviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  public LayoutPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.media.picker.R.layout.layout_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewItemBinding bind(@NonNull View rootView) {
    // The cast to PhotoView requires the layout to declare photo_view with that class; PhotoView
    // is an ImageView subclass that adds zoom gestures.
    return new LayoutPreviewItemBinding((ConstraintLayout) rootView,
        (PhotoView) rootView.findViewById(com.media.picker.R.id.photo_view));
  }
}
