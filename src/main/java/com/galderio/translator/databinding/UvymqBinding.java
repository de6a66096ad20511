/*
 * Gives typed access to the uvymq layout, which has no views held as fields. The inflate overloads
 * all end in inflateInternal with R.layout.uvymq, and the bind overloads end in the base bind with
 * the same id, so a caller only chooses whether to give a parent and a binding component.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), which may be null.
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
public abstract class UvymqBinding extends ViewDataBinding {
  public UvymqBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static UvymqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UvymqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UvymqBinding>inflateInternal(inflater, com.galderio.translator.R.layout.uvymq, root, attachToRoot, component);
  }

  @NonNull
  public static UvymqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UvymqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is returned unattached, and the layout
    // parameters set on its XML root are not applied.
    return ViewDataBinding.<UvymqBinding>inflateInternal(inflater, com.galderio.translator.R.layout.uvymq, null, false, component);
  }

  public static UvymqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UvymqBinding bind(@NonNull View view, @Nullable Object component) {
    return (UvymqBinding)bind(component, view, com.galderio.translator.R.layout.uvymq);
  }
}
