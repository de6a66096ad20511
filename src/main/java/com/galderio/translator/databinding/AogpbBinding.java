/*
 * Gives typed access to four views of the aogpb layout (an AppCompatImageView, a
 * SmartRefreshLayout, a RecyclerView and a plain View) and the ways to create that binding. Every
 * inflate overload ends in inflateInternal with R.layout.aogpb, and every bind overload ends in
 * the base bind with the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). AogpbBindingImpl builds the instance from the views it
 * mapped to slots 1 to 4 and casts slot 0 to a ConstraintLayout.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Help and message list screen: back button, pull-to-load list.
 */
public abstract class AogpbBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View errorView;

  public AogpbBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      View errorView) {
    // The 0 tells ViewDataBinding that this binding observes no fields, which matches
    // onFieldChange in the impl returning false.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @NonNull
  public static AogpbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AogpbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is non-null and attachToRoot is true, the inflated tree is added
    // to root.
    return ViewDataBinding.<AogpbBinding>inflateInternal(inflater, com.galderio.translator.R.layout.aogpb, root, attachToRoot, component);
  }

  @NonNull
  public static AogpbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AogpbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached from any view.
    return ViewDataBinding.<AogpbBinding>inflateInternal(inflater, com.galderio.translator.R.layout.aogpb, null, false, component);
  }

  public static AogpbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AogpbBinding bind(@NonNull View view, @Nullable Object component) {
    return (AogpbBinding)bind(component, view, com.galderio.translator.R.layout.aogpb);
  }
}
