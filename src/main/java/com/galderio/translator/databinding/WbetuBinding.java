/*
 * Binding type for the wbetu layout, exposing a FrameLayout content area and an AppCompatTextView
 * for the countdown as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.wbetu, and every bind overload ends in the base bind with that id. WbetuBindingImpl
 * finds both views by id and hands them to the constructor, with a ConstraintLayout as the root.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Splash ad frame with countdown.
 */
public abstract class WbetuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView countdownText;

  public WbetuBinding(Object _bindingComponent, View _root,
      FrameLayout contentView,
      AppCompatTextView countdownText) {
    // The third argument, 0, means no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.countdownText = countdownText;
  }

  @NonNull
  public static WbetuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WbetuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WbetuBinding>inflateInternal(inflater, com.galderio.translator.R.layout.wbetu, root, attachToRoot, component);
  }

  @NonNull
  public static WbetuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WbetuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WbetuBinding>inflateInternal(inflater, com.galderio.translator.R.layout.wbetu, null, false, component);
  }

  public static WbetuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WbetuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated wbetu layout, and the cast assumes the
    // binding the library returns for it is of this type.
    return (WbetuBinding)bind(component, view, com.galderio.translator.R.layout.wbetu);
  }
}
