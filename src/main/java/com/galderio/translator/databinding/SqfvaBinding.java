package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Full translate result: source, target and actions.
 */
public abstract class SqfvaBinding extends ViewDataBinding {
  @NonNull
  public final View insetsView;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView targetText;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final AppCompatImageView listenerButton;

  @NonNull
  public final AppCompatImageView formButton;

  @NonNull
  public final AppCompatImageView aliPayButton;

  public SqfvaBinding(Object _bindingComponent, View _root,
      View insetsView,
      AppCompatTextView sourceText,
      AppCompatTextView targetText,
      AppCompatImageView switchButton,
      AppCompatImageView listenerButton,
      AppCompatImageView formButton,
      AppCompatImageView aliPayButton) {
    super(_bindingComponent, _root, 0);
    this.insetsView = insetsView;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.switchButton = switchButton;
    this.listenerButton = listenerButton;
    this.formButton = formButton;
    this.aliPayButton = aliPayButton;
  }
}
