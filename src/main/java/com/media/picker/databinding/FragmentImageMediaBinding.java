package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the image grid fragment. It exposes only the root layout and the media list.
 */
public final class FragmentImageMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  public FragmentImageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
