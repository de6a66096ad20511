/*
 * Abstract binding for activity_screen_translate that holds twelve views as final public fields:
 * four ConstraintLayouts (status bar, source, target, popup), five image views and three text
 * views for state and the two languages. The constructor registers no observed fields and stores
 * the views in parameter order. The static inflate and bind overloads either take a binding
 * component or fill in DataBindingUtil's default one, and the component-taking ones pass the
 * activity_screen_translate layout id to ViewDataBinding.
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
 * Screen translation settings: floating ball switch, source/target languages and auto-hide option.
 */
public abstract class ActivityScreenTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout statusBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivFloatBall;

  @NonNull
  public final AppCompatTextView tvTranslateState;

  @NonNull
  public final ConstraintLayout layoutSource;

  @NonNull
  public final AppCompatTextView tvSourceLanguage;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final ConstraintLayout layoutTarget;

  @NonNull
  public final AppCompatTextView tvTargetLanguage;

  @NonNull
  public final ConstraintLayout layoutPopup;

  /**
   * Despite its name this is an AppCompatImageView, with no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView autoHideSwitch;

  /**
   * Every argument is stored as given, in the same order as the fields are declared.
   */
  public ActivityScreenTranslateBinding(Object _bindingComponent, View _root,
      ConstraintLayout statusBar,
      AppCompatImageView ivBack,
      AppCompatImageView ivSettings,
      AppCompatImageView ivFloatBall,
      AppCompatTextView tvTranslateState,
      ConstraintLayout layoutSource,
      AppCompatTextView tvSourceLanguage,
      AppCompatImageView ivSwap,
      ConstraintLayout layoutTarget,
      AppCompatTextView tvTargetLanguage,
      ConstraintLayout layoutPopup,
      AppCompatImageView autoHideSwitch) {
    // 0 observable fields, so no data change on this layout schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.statusBar = statusBar;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.ivFloatBall = ivFloatBall;
    this.tvTranslateState = tvTranslateState;
    this.layoutSource = layoutSource;
    this.tvSourceLanguage = tvSourceLanguage;
    this.ivSwap = ivSwap;
    this.layoutTarget = layoutTarget;
    this.tvTargetLanguage = tvTargetLanguage;
    this.layoutPopup = layoutPopup;
    this.autoHideSwitch = autoHideSwitch;
  }

  @NonNull
  public static ActivityScreenTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless an app set one via
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityScreenTranslateBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_screen_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityScreenTranslateBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_screen_translate, null, false, component);
  }

  public static ActivityScreenTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_screen_translate layout.
    return (ActivityScreenTranslateBinding)bind(component, view, com.galderio.translator.R.layout.activity_screen_translate);
  }
}
