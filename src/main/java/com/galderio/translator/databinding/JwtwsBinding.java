package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Translate result screen with its loading animation.
 */
public abstract class JwtwsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView resultAnimation;

  public JwtwsBinding(Object _bindingComponent, View _root,
      LottieAnimationView resultAnimation) {
    super(_bindingComponent, _root, 0);
    this.resultAnimation = resultAnimation;
  }
}
