/*
 * Abstract binding for layout prbca with no view fields, used only to inflate or wrap that layout
 * and keep its root. The non-deprecated inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.prbca.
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
public abstract class PrbcaBinding extends ViewDataBinding {
  /**
   * Only the root is handed up, and 0 marks that no fields are observed.
   */
  public PrbcaBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static PrbcaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrbcaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrbcaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.prbca, root, attachToRoot, component);
  }

  @NonNull
  public static PrbcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrbcaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<PrbcaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.prbca, null, false, component);
  }

  public static PrbcaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrbcaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from prbca, since the layout id chooses the binding
    // class.
    return (PrbcaBinding)bind(component, view, com.galderio.translator.R.layout.prbca);
  }
}
