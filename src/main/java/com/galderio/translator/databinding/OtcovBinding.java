/*
 * Holds a close icon and a content frame for a data-binding layout. The constructor stores both as
 * given, and they are exposed as public fields with no observed data.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OtcovBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FrameLayout contentFrame;

  public OtcovBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeIcon, FrameLayout contentFrame) {
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.contentFrame = contentFrame;
  }

}
