/*
 * Abstract data binding base for a layout that exposes no named views and observes no local
 * fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

  public FragmentHostBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
