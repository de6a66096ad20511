/*
 * Holds five typed views for a layout with a photo image, a PhotoView, a Lottie animation view, a
 * constraint layout and a toolbar row. The constructor only stores them, and NgkzlBindingImpl
 * supplies them from the inflated tree.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class NgkzlBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat toolbarRow;

  public NgkzlBinding(Object _bindingComponent, View _root,
      AppCompatImageView photoImage, PhotoView photoView, LottieAnimationView animationView,
      ConstraintLayout rootLayout, LinearLayoutCompat toolbarRow) {
    // Zero local fields: nothing is observed for changes.
    super(_bindingComponent, _root, 0);
    this.photoImage = photoImage;
    this.photoView = photoView;
    this.animationView = animationView;
    this.rootLayout = rootLayout;
    this.toolbarRow = toolbarRow;
  }

}
