/*
 * View binding for the folder popup layout, whose FrameLayout root wraps a ConstraintLayout
 * content area holding a RecyclerView. The binding is created by inflating that layout or by
 * calling bind on an existing root, and it gives typed access to the content area and the list.
 */
package com.media.picker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutMediaFolderPopupWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutMediaFolderPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFolderPopupWindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFolderPopupWindowBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.media.picker.R.layout.layout_media_folder_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFolderPopupWindowBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one casts the root to FrameLayout, so passing a view with a
    // ConstraintLayout root fails at this cast. content_layout is also an id in the picker screen,
    // but it is looked up only inside this root.
    return new LayoutMediaFolderPopupWindowBinding((FrameLayout) rootView,
        (ConstraintLayout) rootView.findViewById(com.media.picker.R.id.content_layout),
        (RecyclerView) rootView.findViewById(com.media.picker.R.id.recycler_view));
  }
}
