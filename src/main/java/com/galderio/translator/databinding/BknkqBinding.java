/*
 * Holds three views from the bknkq layout, an AppCompatImageView named closeView and two TextViews
 * named confirmButton and infoText, and offers inflate and bind entry points for it. inflate
 * overloads call inflateInternal with R.layout.bknkq, and bind overloads call the base bind with
 * that id. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * BknkqBindingImpl fills the fields from id-mapped slots 1, 2 and 3 and casts slot 0 to a
 * ConstraintLayout.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Loading dialog with a close button, an info text and a confirm button.
 */
public abstract class BknkqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView infoText;

  public BknkqBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeView, TextView confirmButton, TextView infoText) {
    // Zero observed fields, so onFieldChange in the impl always returns false.
    super(_bindingComponent, _root, 0);
    this.closeView = closeView;
    this.confirmButton = confirmButton;
    this.infoText = infoText;
  }

  @NonNull
  public static BknkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BknkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BknkqBinding>inflateInternal(inflater, com.galderio.translator.R.layout.bknkq, root, attachToRoot, component);
  }

  @NonNull
  public static BknkqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BknkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached.
    return ViewDataBinding.<BknkqBinding>inflateInternal(inflater, com.galderio.translator.R.layout.bknkq, null, false, component);
  }

  public static BknkqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BknkqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from R.layout.bknkq, and the generic result is cast to this type.
    return (BknkqBinding)bind(component, view, com.galderio.translator.R.layout.bknkq);
  }
}
