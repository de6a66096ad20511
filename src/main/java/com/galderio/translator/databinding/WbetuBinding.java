package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Splash ad frame with countdown.
 */
public abstract class WbetuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView countdownText;

  public WbetuBinding(Object _bindingComponent, View _root,
      FrameLayout contentView,
      AppCompatTextView countdownText) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.countdownText = countdownText;
  }
}
