/*
 * View binding for the preview fragment layout, whose root holds a ViewPager2 for paging. inflate
 * and bind follow the same path as the other bindings: inflate without attaching, add to the
 * parent when asked, then resolve the pager by id and cast it.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPreviewImageMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 previewPager;

  public FragmentPreviewImageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 previewPager) {
    this.rootView = rootView;
    this.previewPager = previewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.media.picker.R.layout.fragment_preview_image_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewImageMediaBinding bind(@NonNull View rootView) {
    // bind accepts any view but casts it to ConstraintLayout, so the argument must be a
    // ConstraintLayout that contains preview_pager, such as the root of this layout.
    return new FragmentPreviewImageMediaBinding((ConstraintLayout) rootView,
        (ViewPager2) rootView.findViewById(com.media.picker.R.id.preview_pager));
  }
}
