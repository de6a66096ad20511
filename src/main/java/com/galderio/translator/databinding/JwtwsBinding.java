package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Translate result screen: close button, result text and the speak animation.
 */
public abstract class JwtwsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final LottieAnimationView resultAnimation;

  public JwtwsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView closeButton,
      AppCompatTextView contentText,
      LottieAnimationView resultAnimation) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.resultAnimation = resultAnimation;
  }
}
