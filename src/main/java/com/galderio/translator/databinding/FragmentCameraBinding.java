/*
 * Holds the views of layout fragment_camera as final fields, together with dividerBinding, which
 * is the binding of the included control bar layout. The 1 passed to the base constructor reserves
 * one observed local field. The implementing class fills that field with the included binding, so
 * changes in the included binding reach this one.
 */
package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout fragment_camera: camera preview, language header and the included control bar.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View divider;

  /**
   * Typed LayoutCameraControlBinding, this is the child binding for the included layout rather
   * than a view. It is taken from slot 1 of the scan.
   */
  @NonNull
  public final LayoutCameraControlBinding dividerBinding;

  public FragmentCameraBinding(Object _bindingComponent, View _root, PreviewView previewView,
      AppCompatImageView menuIcon, AppCompatTextView titleText, AppCompatImageView shareIcon,
      AppCompatTextView descriptionText, View divider, LayoutCameraControlBinding dividerBinding) {
    super(_bindingComponent, _root, 1);
    this.previewView = previewView;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.shareIcon = shareIcon;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.dividerBinding = dividerBinding;
  }
}
