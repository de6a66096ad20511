/*
 * Abstract base for the clmlr layout that stores no view fields, so a binding of it holds only the
 * root view. The short inflate overloads and the one-argument bind take the default component from
 * DataBindingUtil and forward to the deprecated overloads that accept a component. Those overloads
 * call the ViewDataBinding helpers with R.layout.clmlr.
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
public abstract class ClmlrBinding extends ViewDataBinding {
  public ClmlrBinding(Object _bindingComponent, View _root) {
    // Zero is the local field count handed to ViewDataBinding, so no observable fields are tracked
    // for change events.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ClmlrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClmlrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClmlrBinding>inflateInternal(inflater, com.galderio.translator.R.layout.clmlr, root, attachToRoot, component);
  }

  @NonNull
  public static ClmlrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClmlrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach return a detached root, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<ClmlrBinding>inflateInternal(inflater, com.galderio.translator.R.layout.clmlr, null, false, component);
  }

  public static ClmlrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClmlrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClmlrBinding)bind(component, view, com.galderio.translator.R.layout.clmlr);
  }
}
