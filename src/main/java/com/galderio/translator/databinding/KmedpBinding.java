package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Agreement dialog: linked text, decline and agree.
 */
public abstract class KmedpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView confirmView;

  public KmedpBinding(Object _bindingComponent, View _root,
      AppCompatTextView contentText,
      AppCompatTextView cancelView,
      AppCompatTextView confirmView) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }
}
