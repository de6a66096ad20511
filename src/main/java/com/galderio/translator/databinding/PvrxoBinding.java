package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
}
