package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Experience plan screen with its toggle.
 */
public abstract class SsdsuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView planToggle;

  public SsdsuBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton,
      AppCompatImageView planToggle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.planToggle = planToggle;
  }
}
