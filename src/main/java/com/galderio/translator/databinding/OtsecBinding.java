/*
 * A plain view binding that holds a constraint-layout root, an avatar image, a status icon and two
 * text views. The constructor stores them as given, and getRoot hands back the root.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class OtsecBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  public OtsecBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView statusIcon, @NonNull TextView nameText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root, the same view passed first to the constructor.
    return rootView;
  }
}
