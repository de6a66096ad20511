package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no views read by code.
 */
public abstract class PzfhcBinding extends ViewDataBinding {
  public PzfhcBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
