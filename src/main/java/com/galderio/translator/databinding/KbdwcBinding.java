package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Paywall exit retention dialog; clicks are wired by id elsewhere.
 */
public abstract class KbdwcBinding extends ViewDataBinding {
  public KbdwcBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
