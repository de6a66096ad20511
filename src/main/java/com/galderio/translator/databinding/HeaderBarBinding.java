package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included header bar; no field of it is read, and 0 tells the base class it observes no fields.
 */
public abstract class HeaderBarBinding extends ViewDataBinding {
  public HeaderBarBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
