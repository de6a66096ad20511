/*
 * Abstract binding for layout kmbtv that stores six text views and offers static factories to
 * build it. The factories either inflate R.layout.kmbtv or attach to a view already inflated from
 * it. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to
 * their deprecated counterparts, which do the work through inflateInternal or bind. The views
 * themselves come from a subclass constructor, since this class only keeps them.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One purchase record row.
 */
public abstract class KmbtvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vipStartTime;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView channel;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView transactionId;

  /**
   * The six text views must arrive in the order the subclass reads them from its mapped array
   * (slots 1 to 6). The 0 passed up means the layout has no observable fields.
   */
  public KmbtvBinding(Object _bindingComponent, View _root,
      AppCompatTextView vipStartTime,
      AppCompatTextView vipEndTime,
      AppCompatTextView appName,
      AppCompatTextView channel,
      AppCompatTextView payTime,
      AppCompatTextView transactionId) {
    super(_bindingComponent, _root, 0);
    this.vipStartTime = vipStartTime;
    this.vipEndTime = vipEndTime;
    this.appName = appName;
    this.channel = channel;
    this.payTime = payTime;
    this.transactionId = transactionId;
  }

  @NonNull
  public static KmbtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends
    // layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KmbtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KmbtvBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kmbtv, root, attachToRoot, component);
  }

  @NonNull
  public static KmbtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KmbtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root without a parent and without parent layout
    // params.
    return ViewDataBinding.<KmbtvBinding>inflateInternal(inflater, com.galderio.translator.R.layout.kmbtv, null, false, component);
  }

  public static KmbtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KmbtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from
    // kmbtv.
    return (KmbtvBinding)bind(component, view, com.galderio.translator.R.layout.kmbtv);
  }
}
