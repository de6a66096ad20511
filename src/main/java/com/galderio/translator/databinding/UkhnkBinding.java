/*
 * Holds fourteen final, typed references into an inflated ukhnk layout, so callers reach each view
 * without findViewById. The references are set once by the constructor and cannot change
 * afterwards. The inflate and bind factories pass the ukhnk layout id to the library, which builds
 * the concrete subclass, maps the views and hands them to this constructor in a fixed order.
 * Overloads lacking a component argument supply DataBindingUtil's default component and then
 * delegate to the deprecated forms.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.click.LanguageIndicatorView;

/**
 * Language picker sheet: search, list, confirm, net-error and empty states.
 */
public abstract class UkhnkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView hideButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final ConstraintLayout netErrorView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView emptyImage;

  /**
   * Its class comes from outside this package, and the Impl casts the view under indicator_view to
   * it, so any other class in the layout makes construction fail.
   */
  @NonNull
  public final LanguageIndicatorView indicatorView;

  /**
   * Parameter order must match the slot order the Impl passes. There are four ConstraintLayout
   * parameters and several of each AppCompat type, so swapping two same-typed parameters still
   * compiles but silently wires fields to the wrong views.
   */
  public UkhnkBinding(Object _bindingComponent, View _root,
      ConstraintLayout container,
      AppCompatTextView titleText,
      AppCompatImageView backButton,
      AppCompatEditText searchInput,
      AppCompatImageView clearButton,
      AppCompatTextView hideButton,
      ConstraintLayout searchLayout,
      RecyclerView recyclerView,
      AppCompatTextView confirmButton,
      ConstraintLayout netErrorView,
      AppCompatImageView errorImage,
      ConstraintLayout emptyLayout,
      AppCompatImageView emptyImage,
      LanguageIndicatorView indicatorView) {
    // 0 observed fields tells the base class that there is nothing to listen to. This matches an
    // Impl whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.hideButton = hideButton;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.netErrorView = netErrorView;
    this.errorImage = errorImage;
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static UkhnkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component. That form is marked
    // deprecated, so this is the one callers should use when they have a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UkhnkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UkhnkBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ukhnk, root, attachToRoot, component);
  }

  @NonNull
  public static UkhnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UkhnkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UkhnkBinding>inflateInternal(inflater, com.galderio.translator.R.layout.ukhnk, null, false, component);
  }

  /**
   * Meant for a view that is already the root of an inflated ukhnk layout. The result is cast to
   * this type after the library builds the binding for it.
   */
  public static UkhnkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UkhnkBinding bind(@NonNull View view, @Nullable Object component) {
    return (UkhnkBinding)bind(component, view, com.galderio.translator.R.layout.ukhnk);
  }
}
