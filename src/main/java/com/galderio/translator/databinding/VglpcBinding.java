/*
 * Holds the root ConstraintLayout of one layout together with its single AppCompatTextView, both
 * as given to the constructor; getRoot returns that same root.
 */
package com.galderio.translator.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_subscribe_onetime: only the agreement text view is kept.
 */
public final class VglpcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Both views are stored as given with no checks, so the caller must pass non-null views.
   */
  public VglpcBinding(@NonNull AppCompatTextView textView, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
