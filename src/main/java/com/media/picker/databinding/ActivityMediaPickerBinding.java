package com.media.picker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the media picker screen so code can reach them directly. Every field is
 * non-null and fixed at construction.
 */
public final class ActivityMediaPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView selectButton;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout bottomBar;

  public ActivityMediaPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView selectButton,
      @NonNull RecyclerView mediaRecyclerView, @NonNull AppCompatTextView countText,
      @NonNull LinearLayout bottomBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backButton = backButton;
    this.selectButton = selectButton;
    this.mediaRecyclerView = mediaRecyclerView;
    this.countText = countText;
    this.bottomBar = bottomBar;
  }

  /**
   * Returns rootView, not contentLayout, although both are ConstraintLayouts.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
