/*
 * Holds typed references to the five views of the gifbn layout and to the nested footer binding.
 * The fields are final, so each is set once by the constructor from the views a concrete subclass
 * passes in.
 */
package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout gifbn: image preview header and the included footer binding.
 */
public abstract class GifbnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final QrmguBinding footerBinding;

  public GifbnBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage,
      AppCompatImageView badgeImage,
      ConstraintLayout infoLayout,
      AppCompatTextView nameText,
      AppCompatTextView descriptionText,
      QrmguBinding footerBinding) {
    // Passing 1 makes the base class reserve one slot for an observed field, where the header bar
    // binding passes 0. The fields below are assigned only after the base constructor has
    // returned.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.footerBinding = footerBinding;
  }
}
