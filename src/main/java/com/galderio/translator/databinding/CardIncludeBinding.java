package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included card layout; no field of it is read, and 0 tells the base class it observes no fields.
 */
public abstract class CardIncludeBinding extends ViewDataBinding {
  public CardIncludeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
