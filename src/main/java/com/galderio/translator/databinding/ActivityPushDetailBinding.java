/*
 * Abstract binding for activity_push_detail that keeps the back image and three text views as
 * final fields and offers static inflate and bind entry points. Each non-deprecated overload fills
 * in the default binding component from DataBindingUtil and delegates to its deprecated twin,
 * which passes the layout id to ViewDataBinding's inflate or bind.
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
 * Push message detail screen: back button, title, time and body.
 */
public abstract class ActivityPushDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvContent;

  public ActivityPushDetailBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTime,
      AppCompatTextView tvContent) {
    // 0 means no observable fields, so nothing here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPushDetailBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_push_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityPushDetailBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_push_detail, null, false, component);
  }

  public static ActivityPushDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_push_detail; the binding is looked up by
    // that layout id.
    return (ActivityPushDetailBinding)bind(component, view, com.galderio.translator.R.layout.activity_push_detail);
  }
}
