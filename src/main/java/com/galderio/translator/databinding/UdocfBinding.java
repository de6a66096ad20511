/*
 * Holds typed references to a RecyclerView and a plain View taken from an inflated udocf layout.
 * Both are set once in the constructor and stay final afterwards. The static inflate and bind
 * overloads all pass the udocf layout id to the library and cast its result to this type. The
 * overloads with no component argument substitute DataBindingUtil's default component, so callers
 * normally use those shorter forms.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Purchase records tab: list and empty state.
 */
public abstract class UdocfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyState;

  public UdocfBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      View emptyState) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @NonNull
  public static UdocfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdocfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UdocfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.udocf, root, attachToRoot, component);
  }

  @NonNull
  public static UdocfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UdocfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater ignores the root's layout_ attributes,
    // and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<UdocfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.udocf, null, false, component);
  }

  public static UdocfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UdocfBinding bind(@NonNull View view, @Nullable Object component) {
    return (UdocfBinding)bind(component, view, com.galderio.translator.R.layout.udocf);
  }
}
