/*
 * Exposes the two text views of the iyqcz layout as final fields, set once at construction.
 * IyqczBindingImpl maps R.id.confirm_view to slot 1 and R.id.cancel_view to slot 2, then hands
 * those slots to this constructor in that order. All the inflate and bind overloads go through the
 * data binding library with R.layout.iyqcz.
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
 * Two-button action dialog.
 */
public abstract class IyqczBinding extends ViewDataBinding {
  /**
   * Holds the view with id confirm_view. IyqczBindingImpl casts it to AppCompatTextView, so
   * changing that view's type in the XML makes construction throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView cancelView;

  public IyqczBinding(Object _bindingComponent, View _root,
      AppCompatTextView confirmView,
      AppCompatTextView cancelView) {
    // Zero observed fields, since the layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static IyqczBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IyqczBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IyqczBinding>inflateInternal(inflater, com.galderio.translator.R.layout.iyqcz, root, attachToRoot, component);
  }

  @NonNull
  public static IyqczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IyqczBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IyqczBinding>inflateInternal(inflater, com.galderio.translator.R.layout.iyqcz, null, false, component);
  }

  public static IyqczBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IyqczBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated iyqcz view instead of inflating a new one, and passes the
    // component explicitly.
    return (IyqczBinding)bind(component, view, com.galderio.translator.R.layout.iyqcz);
  }
}
