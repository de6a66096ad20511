/*
 * Gives typed access to layout ggwo, whose binding has no view fields. inflate builds a tree from
 * the layout resource, and bind wraps a tree already inflated from it. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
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
public abstract class GgwoBinding extends ViewDataBinding {
  public GgwoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static GgwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GgwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GgwoBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ggwo, root, attachToRoot, component);
  }

  @NonNull
  public static GgwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GgwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes in the XML are not
    // resolved against any container.
    return ViewDataBinding.<GgwoBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ggwo, null, false, component);
  }

  public static GgwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GgwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from layout ggwo.
    return (GgwoBinding)bind(component, view, com.galderio.translator.R.layout.ggwo);
  }
}
