package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Disable auto renewal screen.
 */
public abstract class FpatfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  public FpatfBinding(Object _bindingComponent, View _root,
      ConstraintLayout footerLayout,
      AppCompatImageView backButton,
      AppCompatTextView actionText,
      ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout) {
    super(_bindingComponent, _root, 0);
    this.footerLayout = footerLayout;
    this.backButton = backButton;
    this.actionText = actionText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
  }
}
