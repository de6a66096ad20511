/*
 * Holds four final references from an inflated uktya layout: three AppCompatTextViews and one
 * AppCompatImageView. They are set once in the constructor. The inflate and bind overloads pass
 * the uktya layout id to the library and cast the result to this type. Overloads lacking a
 * component argument use DataBindingUtil's default one.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Contact phone dialog.
 */
public abstract class UktyaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView onlineTimeView;

  @NonNull
  public final AppCompatTextView callView;

  @NonNull
  public final AppCompatImageView closeView;

  /**
   * The three text views share a type, so only this parameter order ties each field to its view.
   * The Impl passes slots 1, 2, 3 and 4 in this order, so reordering either side without the other
   * still compiles but swaps the text views.
   */
  public UktyaBinding(Object _bindingComponent, View _root,
      AppCompatTextView phoneView,
      AppCompatTextView onlineTimeView,
      AppCompatTextView callView,
      AppCompatImageView closeView) {
    // 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.phoneView = phoneView;
    this.onlineTimeView = onlineTimeView;
    this.callView = callView;
    this.closeView = closeView;
  }

  @NonNull
  public static UktyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is also added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UktyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UktyaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.uktya, root, attachToRoot, component);
  }

  @NonNull
  public static UktyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UktyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UktyaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.uktya, null, false, component);
  }

  public static UktyaBinding bind(@NonNull View view) {
    // Expects the root view of an inflated uktya layout and fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UktyaBinding bind(@NonNull View view, @Nullable Object component) {
    return (UktyaBinding)bind(component, view, com.galderio.translator.R.layout.uktya);
  }
}
