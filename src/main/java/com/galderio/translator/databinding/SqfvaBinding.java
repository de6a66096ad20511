/*
 * Exposes the sqfva layout as a data binding with final fields for a plain View, two text views
 * and four image views. Inflating through the inflate overloads and wrapping an existing root
 * through bind both end in ViewDataBinding helpers given R.layout.sqfva. They use the default
 * component unless one is passed. SqfvaBindingImpl looks the seven views up by id into slots 1 to
 * 7 and hands them to the constructor, which keeps each in its field.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Full translate result: source, target and actions.
 */
public abstract class SqfvaBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, unlike the other six fields.
   */
  @NonNull
  public final View insetsView;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView targetText;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final AppCompatImageView listenerButton;

  @NonNull
  public final AppCompatImageView formButton;

  @NonNull
  public final AppCompatImageView aliPayButton;

  /**
   * Order matters here. Arguments arrive by position from slots 1 to 7 of SqfvaBindingImpl. With
   * two text views and four image views of matching types, a reordering would compile but wire
   * views to the wrong fields.
   */
  public SqfvaBinding(Object _bindingComponent, View _root,
      View insetsView,
      AppCompatTextView sourceText,
      AppCompatTextView targetText,
      AppCompatImageView switchButton,
      AppCompatImageView listenerButton,
      AppCompatImageView formButton,
      AppCompatImageView aliPayButton) {
    super(_bindingComponent, _root, 0);
    this.insetsView = insetsView;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.switchButton = switchButton;
    this.listenerButton = listenerButton;
    this.formButton = formButton;
    this.aliPayButton = aliPayButton;
  }

  @NonNull
  public static SqfvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SqfvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SqfvaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.sqfva, root, attachToRoot, component);
  }

  @NonNull
  public static SqfvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SqfvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not applied.
    return ViewDataBinding.<SqfvaBinding>inflateInternal(inflater, com.galderio.translator.R.layout.sqfva, null, false, component);
  }

  public static SqfvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SqfvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of an sqfva layout.
    return (SqfvaBinding)bind(component, view, com.galderio.translator.R.layout.sqfva);
  }
}
