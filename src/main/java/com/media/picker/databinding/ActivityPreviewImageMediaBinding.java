/*
 * View binding for the image preview screen, exposing its root plus a back button, a select button
 * and a counter label. inflate creates the layout without attaching it and adds it to the given
 * parent only when asked. bind then resolves each child by id and casts it to the declared widget
 * type.
 */
package com.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPreviewImageMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView selectButton;

  @NonNull
  public final AppCompatTextView counterText;

  public ActivityPreviewImageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView selectButton,
      @NonNull AppCompatTextView counterText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectButton = selectButton;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageMediaBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the inflated
    // layout itself rather than the parent, so bind always receives this layout's root.
    View root = inflater.inflate(com.media.picker.R.layout.activity_preview_image_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageMediaBinding bind(@NonNull View rootView) {
    // The back_button and select_button ids also appear in the picker layout, but findViewById
    // searches only under this root, so here they resolve within the preview layout alone.
    return new ActivityPreviewImageMediaBinding((ConstraintLayout) rootView,
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.back_button),
        (AppCompatImageView) rootView.findViewById(com.media.picker.R.id.select_button),
        (AppCompatTextView) rootView.findViewById(com.media.picker.R.id.counter_text));
  }
}
