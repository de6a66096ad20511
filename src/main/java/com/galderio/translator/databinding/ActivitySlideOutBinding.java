/*
 * Holds the three views of activity_slide_out, a close image, a text view and a constraint panel,
 * and offers static ways to create the binding. The inflate overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * inflateInternal with this layout's id. bind follows the same route through the library's bind
 * and casts the result.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Slide-out panel: close button, open-translation text and the sliding panel.
 */
public abstract class ActivitySlideOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvOpenTrans;

  @NonNull
  public final ConstraintLayout panel;

  public ActivitySlideOutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivClose,
      AppCompatTextView tvOpenTrans,
      ConstraintLayout panel) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvOpenTrans = tvOpenTrans;
    this.panel = panel;
  }

  @NonNull
  public static ActivitySlideOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlideOutBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_slide_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlideOutBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_slide_out, null, false, component);
  }

  public static ActivitySlideOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library creates the binding registered for it, and the cast
    // relies on that.
    return (ActivitySlideOutBinding)bind(component, view, com.galderio.translator.R.layout.activity_slide_out);
  }
}
