/*
 * Wraps the ryij layout in a data binding with no view fields. The inflate overloads build it from
 * R.layout.ryij, and the bind overloads attach it to an existing root view. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). RyijBindingImpl builds the binding from an
 * array of root views and passes only the first of them to this constructor as the binding's root.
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
 * Declares no view fields; 0 tells the base class it observes no fields.
 */
public abstract class RyijBinding extends ViewDataBinding {
  /**
   * When RyijBindingImpl calls this, _root is roots[0], so getRoot() returns that one view and not
   * the other roots.
   */
  public RyijBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static RyijBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyijBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RyijBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ryij, root, attachToRoot, component);
  }

  @NonNull
  public static RyijBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyijBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RyijBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ryij, null, false, component);
  }

  public static RyijBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyijBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.ryij.
    return (RyijBinding)bind(component, view, com.galderio.translator.R.layout.ryij);
  }
}
