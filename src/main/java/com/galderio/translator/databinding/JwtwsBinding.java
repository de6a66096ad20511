/*
 * Exposes five views of the jwtws layout: a nested ConstraintLayout, an image view, a text view
 * and two Lottie animation views. JwtwsBindingImpl looks them up by id into slots 1 to 5 and
 * passes them to this constructor in that order. Slot 0, the layout's own root, is reached only
 * through getRoot(). The inflate overloads differ only in whether a parent and a component are
 * given, and each ends in inflateInternal with R.layout.jwtws.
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

/**
 * Translate result screen: close button, result text, the speak animation and the loading animation.
 */
public abstract class JwtwsBinding extends ViewDataBinding {
  /**
   * Comes from the view with id root_layout in slot 1. It is a different view from getRoot(),
   * which is the slot 0 ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Slot 4 holds result_animation and slot 5 holds loading_animation. Both are cast to
   * LottieAnimationView, so changing either view's type in the XML makes construction throw
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public JwtwsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView closeButton,
      AppCompatTextView contentText,
      LottieAnimationView resultAnimation,
      LottieAnimationView loadingAnimation) {
    // 0 observed fields, because the layout has no variables for the library to watch.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.resultAnimation = resultAnimation;
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static JwtwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JwtwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JwtwsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.jwtws, root, attachToRoot, component);
  }

  @NonNull
  public static JwtwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JwtwsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JwtwsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.jwtws, null, false, component);
  }

  public static JwtwsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JwtwsBinding bind(@NonNull View view, @Nullable Object component) {
    return (JwtwsBinding)bind(component, view, com.galderio.translator.R.layout.jwtws);
  }
}
