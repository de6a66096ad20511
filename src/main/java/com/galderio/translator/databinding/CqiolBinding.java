package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.backButton = backButton;
    this.divider = divider;
    this.contentText = contentText;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.loadingFrame = loadingFrame;
  }
}
