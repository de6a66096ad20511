/*
 * Holds eight views of the dcnsk layout as final fields for code that drives the page: a pay tip
 * block, header and footer images, a ViewPager2 banner with its indicator, a RecyclerView of
 * benefits, protocol text and a renewal check box. The impl subclass maps these views by id and
 * passes them to the constructor in that order. The static inflate and bind overloads fill in the
 * default component and forward to ViewDataBinding with R.layout.dcnsk.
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
 * Paywall page of the app (SubscribeFragment): header, banner, benefit grid, pay tip and agreement text.
 */
public abstract class DcnskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subPayTipLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView subHeaderImage;

  /**
   * ViewPager2 shows pages only once code sets an adapter, and the binding sets none.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 subBannerPager;

  @NonNull
  public final com.lib.banner.indictor.BannerIndicator subBannerIndicator;

  /**
   * A RecyclerView needs an adapter and a layout manager from code, because this class only stores
   * the view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subBenefitRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView subFooterImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subProtocolText;

  /**
   * The checked state is not tied to any variable, since the impl's executeBindings writes nothing
   * to views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox subRenewalCheckBox;

  /**
   * Arguments are assigned to fields by position, so the impl must pass the views in exactly this
   * order.
   */
  public DcnskBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout subPayTipLayout,
      androidx.appcompat.widget.AppCompatImageView subHeaderImage,
      androidx.viewpager2.widget.ViewPager2 subBannerPager,
      com.lib.banner.indictor.BannerIndicator subBannerIndicator,
      androidx.recyclerview.widget.RecyclerView subBenefitRecycler,
      androidx.appcompat.widget.AppCompatImageView subFooterImage,
      androidx.appcompat.widget.AppCompatTextView subProtocolText,
      androidx.appcompat.widget.AppCompatCheckBox subRenewalCheckBox) {
    // Zero local fields: nothing observable is registered for this layout.
    super(_bindingComponent, _root, 0);
    this.subPayTipLayout = subPayTipLayout;
    this.subHeaderImage = subHeaderImage;
    this.subBannerPager = subBannerPager;
    this.subBannerIndicator = subBannerIndicator;
    this.subBenefitRecycler = subBenefitRecycler;
    this.subFooterImage = subFooterImage;
    this.subProtocolText = subProtocolText;
    this.subRenewalCheckBox = subRenewalCheckBox;
  }

  @NonNull
  public static DcnskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcnskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DcnskBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dcnsk, root, attachToRoot, component);
  }

  @NonNull
  public static DcnskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcnskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root.
    return ViewDataBinding.<DcnskBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dcnsk, null, false, component);
  }

  public static DcnskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcnskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DcnskBinding)bind(component, view, com.galderio.translator.R.layout.dcnsk);
  }
}
