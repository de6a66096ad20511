/*
 * Gives typed access to the seven views of the hzpxs layout and creates bindings for it. Each
 * inflate overload ends in inflateInternal with the hzpxs layout id, and each bind overload ends
 * in the base class bind. The shorter overloads fill in the default component from DataBindingUtil
 * before delegating. The constructor only stores the views it is given.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Auto renewal tab: renewal info and the cancel action.
 */
public abstract class HzpxsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView nextTimeText;

  @NonNull
  public final AppCompatTextView renewalStatusText;

  @NonNull
  public final AppCompatTextView payChannelText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView actionView;

  public HzpxsBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentView,
      AppCompatTextView amountText,
      AppCompatTextView nextTimeText,
      AppCompatTextView renewalStatusText,
      AppCompatTextView payChannelText,
      AppCompatTextView actionText,
      AppCompatTextView actionView) {
    // With 0, the base class keeps no observed-field slots for this layout.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.amountText = amountText;
    this.nextTimeText = nextTimeText;
    this.renewalStatusText = renewalStatusText;
    this.payChannelText = payChannelText;
    this.actionText = actionText;
    this.actionView = actionView;
  }

  @NonNull
  public static HzpxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set globally; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzpxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so it must stay hzpxs for the
    // returned object to be an HzpxsBinding.
    return ViewDataBinding.<HzpxsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.hzpxs, root, attachToRoot, component);
  }

  @NonNull
  public static HzpxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzpxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached, and no parent supplies its layout
    // params.
    return ViewDataBinding.<HzpxsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.hzpxs, null, false, component);
  }

  public static HzpxsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HzpxsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the hzpxs layout id, and the cast narrows its ViewDataBinding result
    // to this type.
    return (HzpxsBinding)bind(component, view, com.galderio.translator.R.layout.hzpxs);
  }
}
