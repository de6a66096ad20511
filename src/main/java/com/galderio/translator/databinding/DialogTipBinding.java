/*
 * Holds the root ConstraintLayout of dialog_tip and two AppCompatTextViews. The fields are set
 * once by the constructor, and getRoot fulfils the ViewBinding contract.
 */
package com.galderio.translator.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_tip: the message line and the confirm button.
 */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  public DialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the same instance given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
