/*
 * Wraps the iybrn layout, which has a FrameLayout root and no views read by code, so this type
 * adds nothing beyond getRoot(). The four inflate overloads and two bind overloads all reach the
 * library with R.layout.iybrn. IybrnBindingImpl maps only slot 0, the root, and then calls this
 * constructor.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no views read by code.
 */
public abstract class IybrnBinding extends ViewDataBinding {
  public IybrnBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields, because IybrnBindingImpl binds no variables and watches nothing.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static IybrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IybrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding returned is
    // for the inflated layout, not for root.
    return ViewDataBinding.<IybrnBinding>inflateInternal(inflater, com.galderio.translator.R.layout.iybrn, root, attachToRoot, component);
  }

  @NonNull
  public static IybrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IybrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IybrnBinding>inflateInternal(inflater, com.galderio.translator.R.layout.iybrn, null, false, component);
  }

  public static IybrnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IybrnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from iybrn instead of inflating a new one, with the component
    // passed explicitly.
    return (IybrnBinding)bind(component, view, com.galderio.translator.R.layout.iybrn);
  }
}
