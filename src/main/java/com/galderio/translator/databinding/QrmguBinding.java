/*
 * Exposes the qrmgu layout as a data binding with one final field for each view that code reads: a
 * PhotoView, a Lottie animation view, a text view and two image views. The inflate overloads build
 * the binding from R.layout.qrmgu, and the bind overloads wrap an existing root. Both paths pass
 * through ViewDataBinding helpers, using the default component when none is given.
 * QrmguBindingImpl looks these views up by id into its mapBindings array and passes them to the
 * constructor, which stores each one.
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
import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Image preview footer: zoomable photo, loading, export and edit actions.
 */
public abstract class QrmguBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatImageView footer;

  /**
   * Arguments are matched by position. QrmguBindingImpl passes slots 1 to 5 in this order, and
   * because actionButton and footer share a type, swapping them here would still compile but bind
   * each field to the wrong view.
   */
  public QrmguBinding(Object _bindingComponent, View _root,
      PhotoView photoView,
      LottieAnimationView loadingAnimation,
      AppCompatTextView actionText,
      AppCompatImageView actionButton,
      AppCompatImageView footer) {
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
    this.loadingAnimation = loadingAnimation;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.footer = footer;
  }

  @NonNull
  public static QrmguBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrmguBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrmguBinding>inflateInternal(inflater, com.galderio.translator.R.layout.qrmgu, root, attachToRoot, component);
  }

  @NonNull
  public static QrmguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrmguBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root's layout_ attributes are ignored.
    return ViewDataBinding.<QrmguBinding>inflateInternal(inflater, com.galderio.translator.R.layout.qrmgu, null, false, component);
  }

  public static QrmguBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrmguBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a qrmgu layout.
    return (QrmguBinding)bind(component, view, com.galderio.translator.R.layout.qrmgu);
  }
}
