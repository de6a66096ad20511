/*
 * Abstract binding for layout layout_camera_control that holds six views: a CameraModeTabLayout,
 * two image views, a frame and two text views. It has no inflate or bind factories, so an instance
 * needs a subclass such as LayoutCameraControlBindingImpl to build it.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.camera5.CameraModeTabLayout;

/**
 * Base for layout layout_camera_control: the camera screen's mode tabs, album button, shutter area
 * and tip texts.
 */
public abstract class LayoutCameraControlBinding extends ViewDataBinding {
  @NonNull
  public final CameraModeTabLayout tabLayout;

  @NonNull
  public final AppCompatImageView shutterButton;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final AppCompatImageView rotatingView;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * The view arguments follow the subclass's slot order 1 to 6. The 0 tells the base class there
   * are no observable fields.
   */
  public LayoutCameraControlBinding(Object _bindingComponent, View _root,
      CameraModeTabLayout tabLayout, AppCompatImageView shutterButton, FrameLayout layout,
      AppCompatImageView rotatingView, AppCompatTextView tipText, AppCompatTextView tv) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.shutterButton = shutterButton;
    this.layout = layout;
    this.rotatingView = rotatingView;
    this.tipText = tipText;
    this.tv = tv;
  }
}
