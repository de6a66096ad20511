/*
 * Exposes the four text views of the jtmhg layout as final fields, filled once at construction.
 * JtmhgBindingImpl finds them by id into slots 1 to 4 in the order title, message, confirm,
 * cancel, and passes them in that same order. All four parameters share one type, so a change to
 * that order would compile but put the wrong view in each field. Every inflate and bind overload
 * resolves the layout through the data binding library with R.layout.jtmhg.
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
 * Message dialog: title, message, confirm and cancel.
 */
public abstract class JtmhgBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, which holds the view with id title_view.
   */
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView cancelView;

  public JtmhgBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView,
      AppCompatTextView messageView,
      AppCompatTextView confirmView,
      AppCompatTextView cancelView) {
    // No observable fields are tracked, which matches onFieldChange in JtmhgBindingImpl always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static JtmhgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JtmhgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root, and the binding returned is for the
    // inflated jtmhg layout, not for root.
    return ViewDataBinding.<JtmhgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.jtmhg, root, attachToRoot, component);
  }

  @NonNull
  public static JtmhgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JtmhgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JtmhgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.jtmhg, null, false, component);
  }

  public static JtmhgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JtmhgBinding bind(@NonNull View view, @Nullable Object component) {
    return (JtmhgBinding)bind(component, view, com.galderio.translator.R.layout.jtmhg);
  }
}
