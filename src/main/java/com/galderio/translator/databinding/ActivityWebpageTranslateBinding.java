/*
 * Holds the fourteen views of activity_webpage_translate: a URL input with clear, open and cancel
 * controls, a progress bar, a FrameLayout container, back and forward buttons with their captions,
 * and a language button. The constructor stores the views the subclass casts from its slots. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given, then inflate or bind by this layout's id.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Webpage translation screen: URL bar, web view container, back/forward bar and target language button.
 */
public abstract class ActivityWebpageTranslateBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout found by id, which the subclass takes from slot 1, not from the root at
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View anchorView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The only editable view here; this binding never reads or writes its text.
   */
  @NonNull
  public final AppCompatEditText urlInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView openUrlButton;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final AppCompatImageView goBackButton;

  @NonNull
  public final AppCompatTextView goBackText;

  @NonNull
  public final AppCompatImageView goForwardButton;

  @NonNull
  public final AppCompatTextView goForwardText;

  @NonNull
  public final AppCompatTextView languageButton;

  /**
   * Parameters are positional. The five AppCompatImageView and four AppCompatTextView parameters
   * share types, so a swap among them still compiles but stores the wrong view. The order must
   * match the slot casts in the subclass.
   */
  public ActivityWebpageTranslateBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      View anchorView,
      AppCompatImageView closeButton,
      AppCompatEditText urlInput,
      AppCompatImageView clearButton,
      AppCompatImageView openUrlButton,
      AppCompatTextView cancelText,
      ProgressBar progressBar,
      FrameLayout webContainer,
      AppCompatImageView goBackButton,
      AppCompatTextView goBackText,
      AppCompatImageView goForwardButton,
      AppCompatTextView goForwardText,
      AppCompatTextView languageButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.anchorView = anchorView;
    this.closeButton = closeButton;
    this.urlInput = urlInput;
    this.clearButton = clearButton;
    this.openUrlButton = openUrlButton;
    this.cancelText = cancelText;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
    this.goBackButton = goBackButton;
    this.goBackText = goBackText;
    this.goForwardButton = goForwardButton;
    this.goForwardText = goForwardText;
    this.languageButton = languageButton;
  }

  @NonNull
  public static ActivityWebpageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebpageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebpageTranslateBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_webpage_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebpageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebpageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebpageTranslateBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_webpage_translate, null, false, component);
  }

  public static ActivityWebpageTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebpageTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebpageTranslateBinding)bind(component, view, com.galderio.translator.R.layout.activity_webpage_translate);
  }
}
