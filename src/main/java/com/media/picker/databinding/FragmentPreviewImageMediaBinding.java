package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View holder for the preview fragment. Pages are shown through previewPager, and getRoot returns
 * the enclosing layout.
 */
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
}
