package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two-button action dialog.
 */
public abstract class IyqczBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView cancelView;

  public IyqczBinding(Object _bindingComponent, View _root,
      AppCompatTextView confirmView,
      AppCompatTextView cancelView) {
    super(_bindingComponent, _root, 0);
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }
}
