/*
 * View binding for one row of a folder list, holding a name label, a count label and a cover image
 * under a ConstraintLayout root. inflate creates the row without attaching it and adds it to the
 * parent only when asked. bind then finds each child by id, casting the two labels to
 * AppCompatTextView and the cover to AppCompatImageView.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMediaFolderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView folderNameText;

  @NonNull
  public final AppCompatTextView fileCountText;

  @NonNull
  public final AppCompatImageView coverImage;

  public LayoutMediaFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView folderNameText, @NonNull AppCompatTextView fileCountText,
      @NonNull AppCompatImageView coverImage) {
    this.rootView = rootView;
    this.folderNameText = folderNameText;
    this.fileCountText = fileCountText;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFolderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFolderItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the returned view is always the
    // row itself and addView below is the only attachment. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(com.media.picker.R.layout.layout_media_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFolderItemBinding bind(@NonNull View rootView) {
    return new LayoutMediaFolderItemBinding((ConstraintLayout) rootView,
        (AppCompatTextView) rootView.findViewById(com.media.picker.R.id.folder_name_text),
        (AppCompatTextView) rootView.findViewById(com.media.picker.R.id.file_count_text),
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.cover_image));
  }
}
