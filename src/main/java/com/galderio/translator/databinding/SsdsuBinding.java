/*
 * Exposes the ssdsu layout as a data binding with final fields for a ConstraintLayout and two
 * image views. The inflate overloads build the views from R.layout.ssdsu, and the bind overloads
 * wrap an existing root view. Each reaches a ViewDataBinding helper, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. The constructor
 * receives views that have already been found and only stores them.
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
 * Experience plan screen with its toggle.
 */
public abstract class SsdsuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView planToggle;

  /**
   * The views are matched by position. backButton and planToggle have the same type, so swapping
   * them would compile but bind each field to the other view.
   */
  public SsdsuBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton,
      AppCompatImageView planToggle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.planToggle = planToggle;
  }

  @NonNull
  public static SsdsuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, attachToRoot decides whether the new view is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsdsuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsdsuBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ssdsu, root, attachToRoot, component);
  }

  @NonNull
  public static SsdsuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsdsuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<SsdsuBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ssdsu, null, false, component);
  }

  public static SsdsuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsdsuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.ssdsu.
    return (SsdsuBinding)bind(component, view, com.galderio.translator.R.layout.ssdsu);
  }
}
