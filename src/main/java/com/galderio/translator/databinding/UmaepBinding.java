package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback form: contact, text, photos and submit.
 */
public abstract class UmaepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView addPhotoButton;

  @NonNull
  public final AppCompatImageView pickButton;

  @NonNull
  public final AppCompatTextView limitHint;

  @NonNull
  public final AppCompatTextView payButton;

  @NonNull
  public final AppCompatTextView submitButton;

  public UmaepBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView closeButton,
      AppCompatEditText nameInput,
      AppCompatEditText contentInput,
      AppCompatTextView countText,
      CardView cardView,
      AppCompatImageView imageView,
      AppCompatImageView addPhotoButton,
      AppCompatImageView pickButton,
      AppCompatTextView limitHint,
      AppCompatTextView payButton,
      AppCompatTextView submitButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.nameInput = nameInput;
    this.contentInput = contentInput;
    this.countText = countText;
    this.cardView = cardView;
    this.imageView = imageView;
    this.addPhotoButton = addPhotoButton;
    this.pickButton = pickButton;
    this.limitHint = limitHint;
    this.payButton = payButton;
    this.submitButton = submitButton;
  }
}
