/*
 * View binding for the media grid fragment layout, holding the root and its single RecyclerView.
 * The three-argument inflate builds the view tree, attaches it to the parent only on request, and
 * passes the root to bind, which finds the list by id.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static FragmentImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // When called through the one-argument overload, parent is null, so the root gets no parent
    // layout parameters and is not attached.
    View root = inflater.inflate(com.media.picker.R.layout.fragment_image_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageMediaBinding bind(@NonNull View rootView) {
    return new FragmentImageMediaBinding((ConstraintLayout) rootView,
        (RecyclerView) rootView.findViewById(com.media.picker.R.id.media_recycler_view));
  }
}
