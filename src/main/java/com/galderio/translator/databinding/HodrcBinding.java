/*
 * Abstract data binding base that stores four views passed in by the subclass: two text views, an
 * image view and a plain View. The 0 means no observable local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HodrcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final View dividerView;

  /**
   * titleText and rightText share a type, so swapping them in the subclass's call would still
   * compile.
   */
  public HodrcBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView titleText, AppCompatTextView rightText,
      View dividerView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightText = rightText;
    this.dividerView = dividerView;
  }
}
