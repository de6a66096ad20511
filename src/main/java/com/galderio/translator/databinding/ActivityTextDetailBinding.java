/*
 * Holds the seven views of activity_text_detail: two text views and five image views, referenced
 * as plain android.widget types rather than AppCompat ones. The inflate overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those inflate by layout id through inflateInternal. bind wraps a view already inflated from that
 * layout.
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
 * Binding for layout activity_text_detail.
 */
public abstract class ActivityTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.TextView sourceText;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.ImageView speakView;

  @NonNull
  public final android.widget.ImageView copyView;

  @NonNull
  public final android.widget.ImageView collectView;

  @NonNull
  public final android.widget.ImageView openView;

  /**
   * Views are positional: sourceText and resultText are both TextView, and the other five are all
   * ImageView. Swapping two of the same type still compiles but stores the wrong view.
   */
  public ActivityTextDetailBinding(Object _bindingComponent, View _root,
      android.widget.ImageView closeView,
      android.widget.TextView sourceText,
      android.widget.TextView resultText,
      android.widget.ImageView speakView,
      android.widget.ImageView copyView,
      android.widget.ImageView collectView,
      android.widget.ImageView openView) {
    super(_bindingComponent, _root, 0);
    this.closeView = closeView;
    this.sourceText = sourceText;
    this.resultText = resultText;
    this.speakView = speakView;
    this.copyView = copyView;
    this.collectView = collectView;
    this.openView = openView;
  }

  @NonNull
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextDetailBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_text_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextDetailBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_text_detail, null, false, component);
  }

  public static ActivityTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextDetailBinding)bind(component, view, com.galderio.translator.R.layout.activity_text_detail);
  }
}
