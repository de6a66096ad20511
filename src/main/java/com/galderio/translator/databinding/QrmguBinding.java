package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

  public QrmguBinding(Object _bindingComponent, View _root,
      PhotoView photoView,
      LottieAnimationView loadingAnimation,
      AppCompatTextView actionText,
      AppCompatImageView actionButton) {
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
    this.loadingAnimation = loadingAnimation;
    this.actionText = actionText;
    this.actionButton = actionButton;
  }
}
