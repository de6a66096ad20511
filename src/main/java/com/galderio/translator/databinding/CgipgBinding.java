/*
 * Exposes two views of the cgipg layout, a ConstraintLayout held as rootLayout and an
 * AppCompatImageView held as backButton, and the factories that build this binding. inflate
 * overloads end in inflateInternal with R.layout.cgipg, and bind overloads end in the base bind
 * with the same id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Intro screen: insets root and back button.
 */
public abstract class CgipgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  public CgipgBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton) {
    // Passes zero as the observed-field count, then stores the two views as final references.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
  }

  @NonNull
  public static CgipgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CgipgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is non-null, attachToRoot decides whether the new tree is added to
    // it.
    return ViewDataBinding.<CgipgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.cgipg, root, attachToRoot, component);
  }

  @NonNull
  public static CgipgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CgipgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CgipgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.cgipg, null, false, component);
  }

  public static CgipgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CgipgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.cgipg instead of inflating a new one, and the
    // generic result is cast to this type.
    return (CgipgBinding)bind(component, view, com.galderio.translator.R.layout.cgipg);
  }
}
