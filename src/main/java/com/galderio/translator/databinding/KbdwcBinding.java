/*
 * Gives code access to one view of the kbdwc layout, through btnConfirm, the only field.
 * KbdwcBindingImpl finds R.id.btn_confirm into slot 1 and hands it to this constructor. The
 * inflate and bind overloads all load or bind by R.layout.kbdwc.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Paywall exit retention dialog; clicks are wired by id elsewhere.
 */
public abstract class KbdwcBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views. The cast in KbdwcBindingImpl requires the btn_confirm
   * view to be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  public KbdwcBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnConfirm) {
    // Zero local observable fields, which matches onFieldChange in KbdwcBindingImpl returning
    // false.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static KbdwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbdwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KbdwcBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kbdwc, root, attachToRoot, component);
  }

  @NonNull
  public static KbdwcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KbdwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KbdwcBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kbdwc, null, false, component);
  }

  public static KbdwcBinding bind(@NonNull View view) {
    // Wraps a view already inflated from kbdwc, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KbdwcBinding bind(@NonNull View view, @Nullable Object component) {
    return (KbdwcBinding)bind(component, view, com.galderio.translator.R.layout.kbdwc);
  }
}
