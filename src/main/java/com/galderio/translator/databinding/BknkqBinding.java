package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Loading dialog with one close button.
 */
public abstract class BknkqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeView;

  public BknkqBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeView) {
    super(_bindingComponent, _root, 0);
    this.closeView = closeView;
  }
}
