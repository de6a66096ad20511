/*
 * Holds seven views of the cqiol layout as final fields: title text, a back button, a divider,
 * content and footer text, a progress bar and a loading frame. A subclass finds each view by id
 * and passes them to the constructor, which stores them in the same order. The static inflate and
 * bind overloads fill in the default component when none is given. They then forward to the
 * ViewDataBinding helpers with R.layout.cqiol.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Document preview: title bar, web frame with progress, footer.
 */
public abstract class CqiolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingFrame;

  public CqiolBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText,
      AppCompatImageView backButton,
      View divider,
      AppCompatTextView contentText,
      AppCompatTextView footerText,
      ProgressBar progressBar,
      FrameLayout loadingFrame) {
    // Zero local fields means nothing observable is watched, and the fields below are plain view
    // references set once.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.backButton = backButton;
    this.divider = divider;
    this.contentText = contentText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.loadingFrame = loadingFrame;
  }

  @NonNull
  public static CqiolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CqiolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
    // root still supplies layout params.
    return ViewDataBinding.<CqiolBinding>inflateInternal(inflater, com.galderio.translator.R.layout.cqiol, root, attachToRoot, component);
  }

  @NonNull
  public static CqiolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CqiolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CqiolBinding>inflateInternal(inflater, com.galderio.translator.R.layout.cqiol, null, false, component);
  }

  public static CqiolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CqiolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding chosen by the layout id, so it is cast
    // back to this type here.
    return (CqiolBinding)bind(component, view, com.galderio.translator.R.layout.cqiol);
  }
}
