/*
 * Binding type for the calts layout without view fields, so only the component and root go to
 * ViewDataBinding. The inflate overloads end in inflateInternal with R.layout.calts, and the bind
 * overloads end in the base bind with that id. Missing components are replaced by
 * DataBindingUtil.getDefaultComponent(). CaltsBindingImpl casts its root to FrameLayout and clears
 * its tag.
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
public abstract class CaltsBinding extends ViewDataBinding {
  public CaltsBinding(Object _bindingComponent, View _root) {
    // A count of 0 observed fields, as nothing in this layout is watched.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static CaltsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaltsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaltsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.calts, root, attachToRoot, component);
  }

  @NonNull
  public static CaltsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaltsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent.
    return ViewDataBinding.<CaltsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.calts, null, false, component);
  }

  public static CaltsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaltsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaltsBinding)bind(component, view, com.galderio.translator.R.layout.calts);
  }
}
