package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one folder row: the name text, the file count text and the cover image.
 */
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
}
