/*
 * Holds the five views of layout fpatf as final fields and offers two static ways to get an
 * instance: inflate builds a new view tree from the layout resource, while bind wraps a tree
 * already inflated from it. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those in turn hand the layout id to ViewDataBinding. The
 * 0 passed to the base constructor means the binding observes no fields.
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
 * Disable auto renewal screen.
 */
public abstract class FpatfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Fields are filled in argument order, so the implementing class must pass its slots in exactly
   * this order. It passes slot 1 as footerLayout through slot 5 as bodyLayout.
   */
  public FpatfBinding(Object _bindingComponent, View _root,
      ConstraintLayout footerLayout,
      AppCompatImageView backButton,
      AppCompatTextView actionText,
      ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout) {
    super(_bindingComponent, _root, 0);
    this.footerLayout = footerLayout;
    this.backButton = backButton;
    this.actionText = actionText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
  }

  @NonNull
  public static FpatfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FpatfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies the
    // layout parameters for the new tree's root.
    return ViewDataBinding.<FpatfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fpatf, root, attachToRoot, component);
  }

  @NonNull
  public static FpatfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FpatfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the root's layout attributes in the XML are not resolved against
    // a container.
    return ViewDataBinding.<FpatfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fpatf, null, false, component);
  }

  public static FpatfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FpatfBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from layout fpatf, since the result is cast to this
    // type.
    return (FpatfBinding)bind(component, view, com.galderio.translator.R.layout.fpatf);
  }
}
