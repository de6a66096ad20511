package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Auto renewal tab with the cancel action.
 */
public abstract class HzpxsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionView;

  public HzpxsBinding(Object _bindingComponent, View _root,
      AppCompatTextView actionView) {
    super(_bindingComponent, _root, 0);
    this.actionView = actionView;
  }
}
