package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields; 0 tells the base class it observes no fields.
 */
public abstract class RyijBinding extends ViewDataBinding {
  public RyijBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
