package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Intro screen: insets root and back button.
 */
public abstract class CgipgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  public CgipgBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
  }
}
