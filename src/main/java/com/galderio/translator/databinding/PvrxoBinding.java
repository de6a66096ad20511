/*
 * Abstract binding for layout pvrxo. It holds five views: a ConstraintLayout, an image view, a
 * text view, a ProgressBar and a FrameLayout. Static factories inflate R.layout.pvrxo or attach to
 * a view already inflated from it. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind. A subclass constructor supplies the views, which this class only
 * stores.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Web page screen: title bar, progress and web view frame.
 */
public abstract class PvrxoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The views must come in slot order 1 to 5, as the subclass reads them from its mapped array.
   * rootLayout is a mapped child, separate from _root, which fills slot 0. The 0 passed up means
   * no observable fields.
   */
  public PvrxoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView closeButton,
      AppCompatTextView titleText,
      ProgressBar progressView,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.progressView = progressView;
    this.webContainer = webContainer;
  }

  @NonNull
  public static PvrxoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PvrxoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When false, root only provides
    // layout params.
    return ViewDataBinding.<PvrxoBinding>inflateInternal(inflater, com.galderio.translator.R.layout.pvrxo, root, attachToRoot, component);
  }

  @NonNull
  public static PvrxoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PvrxoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root with no parent layout params.
    return ViewDataBinding.<PvrxoBinding>inflateInternal(inflater, com.galderio.translator.R.layout.pvrxo, null, false, component);
  }

  public static PvrxoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PvrxoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pvrxo, because the layout id selects which
    // binding class bind builds.
    return (PvrxoBinding)bind(component, view, com.galderio.translator.R.layout.pvrxo);
  }
}
