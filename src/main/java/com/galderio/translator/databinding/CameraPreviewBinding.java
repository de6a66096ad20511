/*
 * Holds the views of a camera screen layout as public final fields, set once by the subclass
 * constructor and never reassigned. CameraPreviewBindingImpl finds the views, casts them and
 * passes them here in constructor order. This class only stores them, and passing 0 to
 * ViewDataBinding means it observes no data fields. Callers then use the views directly, for
 * example cameraPreview and scanOverlay.
 */
package com.galderio.translator.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.OverlayView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CameraPreviewBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView backgroundImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  @androidx.annotation.NonNull
  public final PreviewView cameraPreview;

  @androidx.annotation.NonNull
  public final FrameLayout overlayFrame;

  @androidx.annotation.NonNull
  public final OverlayView scanOverlay;

  @androidx.annotation.NonNull
  public final ShapeableImageView photoImage;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final AppCompatImageView flashButton;

  @androidx.annotation.NonNull
  public final AppCompatImageView switchButton;

  @androidx.annotation.NonNull
  public final AppCompatTextView captionText;

  /**
   * Arguments are positional. The subclass casts each slot of its bindings array to the matching
   * parameter type, so swapping two parameters of the same type, such as flashButton and
   * switchButton, would swap the fields with no error.
   */
  public CameraPreviewBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final AppCompatImageView backgroundImage,
      final ConstraintLayout containerLayout, final PreviewView cameraPreview,
      final FrameLayout overlayFrame, final OverlayView scanOverlay,
      final ShapeableImageView photoImage, final TextView hintText,
      final AppCompatImageView flashButton, final AppCompatImageView switchButton,
      final AppCompatTextView captionText) {
    // The 0 is the count of observable local fields, so no field ids are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.containerLayout = containerLayout;
    this.cameraPreview = cameraPreview;
    this.overlayFrame = overlayFrame;
    this.scanOverlay = scanOverlay;
    this.photoImage = photoImage;
    this.hintText = hintText;
    this.flashButton = flashButton;
    this.switchButton = switchButton;
    this.captionText = captionText;
  }
}
