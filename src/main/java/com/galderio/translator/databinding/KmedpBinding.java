/*
 * Abstract binding for layout kmedp that holds three text views and offers static factories to
 * build it. The factories inflate R.layout.kmedp or wrap a view already inflated from it. Each
 * non-deprecated inflate or bind overload fetches DataBindingUtil's default component and forwards
 * to the deprecated overload, which calls inflateInternal or bind with the layout id.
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
 * Agreement dialog: linked text, decline and agree.
 */
public abstract class KmedpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView confirmView;

  /**
   * The views must be passed in slot order (1 to 3), as the subclass does. The 0 means no
   * observable fields are tracked.
   */
  public KmedpBinding(Object _bindingComponent, View _root,
      AppCompatTextView contentText,
      AppCompatTextView cancelView,
      AppCompatTextView confirmView) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static KmedpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KmedpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KmedpBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kmedp, root, attachToRoot, component);
  }

  @NonNull
  public static KmedpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KmedpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params.
    return ViewDataBinding.<KmedpBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kmedp, null, false, component);
  }

  public static KmedpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KmedpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from kmedp, because the layout id decides which
    // binding class is built.
    return (KmedpBinding)bind(component, view, com.galderio.translator.R.layout.kmedp);
  }
}
