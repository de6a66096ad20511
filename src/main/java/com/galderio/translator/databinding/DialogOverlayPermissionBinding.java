/*
 * Gives typed access to five views of dialog_overlay_permission: two row views, each with an
 * ImageView icon, and a TextView used as the settings button. Every static factory ends in the
 * data binding library's inflateInternal or bind, called with this layout's resource id. The
 * library builds the concrete subclass, which passes the views to the constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so all the entry
 * points share one path.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout dialog_overlay_permission.
 */
public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View overlayRow;

  @NonNull
  public final android.widget.ImageView overlayIcon;

  @NonNull
  public final android.view.View accessibilityRow;

  @NonNull
  public final android.widget.ImageView accessibilityIcon;

  @NonNull
  public final android.widget.TextView openSettingsButton;

  public DialogOverlayPermissionBinding(Object _bindingComponent, View _root,
      android.view.View overlayRow,
      android.widget.ImageView overlayIcon,
      android.view.View accessibilityRow,
      android.widget.ImageView accessibilityIcon,
      android.widget.TextView openSettingsButton) {
    // The 0 is the count of local observable fields. This binding observes nothing, so no listener
    // slots are allocated.
    super(_bindingComponent, _root, 0);
    this.overlayRow = overlayRow;
    this.overlayIcon = overlayIcon;
    this.accessibilityRow = accessibilityRow;
    this.accessibilityIcon = accessibilityIcon;
    this.openSettingsButton = openSettingsButton;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater receives root and attachToRoot unchanged. With true the layout is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attach means the root's layout_ attributes get no
    // container to apply to until the view is added somewhere.
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dialog_overlay_permission, null, false, component);
  }

  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id, so view must be the root inflated from
    // dialog_overlay_permission.
    return (DialogOverlayPermissionBinding)bind(component, view, com.galderio.translator.R.layout.dialog_overlay_permission);
  }
}
