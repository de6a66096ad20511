/*
 * View binding for the picker screen layout. It looks up the content area, title, back and select
 * buttons, media grid, count label and bottom bar once and holds them in final fields, so callers
 * avoid repeated lookups. Both inflate overloads end in bind, which casts the root and each child
 * found by id to its expected widget type. getRoot returns that root as the view to display.
 */
package com.media.picker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is left
    // false and done by addView below. A true attachToParent therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(com.media.picker.R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View rootView) {
    // Each cast assumes the layout declares that id with that widget class. A mismatched type
    // fails here with a ClassCastException rather than at a later use.
    return new ActivityMediaPickerBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView.findViewById(com.media.picker.R.id.content_layout),
        (AppCompatTextView) rootView.findViewById(com.media.picker.R.id.title_text),
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.back_button),
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.select_button),
        (RecyclerView) rootView.findViewById(com.media.picker.R.id.media_recycler_view),
        (AppCompatTextView) rootView.findViewById(com.media.picker.R.id.count_text),
        (LinearLayout) rootView.findViewById(com.media.picker.R.id.bottom_bar));
  }
}
