/*
 * Abstract binding for activity_renewal_tabs that exposes eleven views as final public fields: a
 * ViewPager2, a RadioGroup with two RadioButtons, text views for nickname and VIP description, and
 * image views for back, head, VIP tag and the two top corners. The constructor passes 0 observed
 * fields to ViewDataBinding and stores each view. The static inflate and bind methods fill in
 * DataBindingUtil's default component and forward to deprecated overloads that pass the
 * activity_renewal_tabs layout id to ViewDataBinding.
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
 * Renewal manager page with the auto-renewal and open-record tabs (RenewalTabsActivity).
 */
public abstract class ActivityRenewalTabsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbAutoSub;

  @NonNull
  public final android.widget.RadioButton rbOpens;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSubVipTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVipDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRenewalTopLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRenewalTopRight;

  /**
   * Parameters arrive in the Impl's slot order 1 to 11, viewPager first and ivRenewalTopRight
   * last; changing the order here means changing the Impl's casts too.
   */
  public ActivityRenewalTabsBinding(Object _bindingComponent, View _root,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rbAutoSub,
      android.widget.RadioButton rbOpens,
      androidx.appcompat.widget.AppCompatTextView tvNickName,
      androidx.appcompat.widget.AppCompatImageView ivHead,
      androidx.appcompat.widget.AppCompatImageView ivSubVipTag,
      androidx.appcompat.widget.AppCompatTextView tvVipDesc,
      androidx.appcompat.widget.AppCompatImageView ivRenewalTopLeft,
      androidx.appcompat.widget.AppCompatImageView ivRenewalTopRight) {
    // 0 local field ids: the layout observes no data, so no field change schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbAutoSub = rbAutoSub;
    this.rbOpens = rbOpens;
    this.tvNickName = tvNickName;
    this.ivHead = ivHead;
    this.ivSubVipTag = ivSubVipTag;
    this.tvVipDesc = tvVipDesc;
    this.ivRenewalTopLeft = ivRenewalTopLeft;
    this.ivRenewalTopRight = ivRenewalTopRight;
  }

  @NonNull
  public static ActivityRenewalTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityRenewalTabsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_renewal_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewalTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityRenewalTabsBinding>inflateInternal(inflater, com.galderio.translator.R.layout.activity_renewal_tabs, null, false, component);
  }

  public static ActivityRenewalTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by layout id; the cast relies on view coming from
    // activity_renewal_tabs.
    return (ActivityRenewalTabsBinding)bind(component, view, com.galderio.translator.R.layout.activity_renewal_tabs);
  }
}
