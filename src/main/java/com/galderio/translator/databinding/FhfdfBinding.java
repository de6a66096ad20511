/*
 * Holds fifteen view references for layout fhfdf, among them image views, text views, a
 * ProgressBar, a RecyclerView and a LottieAnimationView, with no binding variables. Instances come
 * from the static inflate and bind methods, which pass this layout's id to the data binding
 * library. The subclass maps the views and calls the constructor here. The subclass feeds the
 * parameters from slots 1 to 15 in the same alphabetical order as the fields. A new field
 * therefore needs a matching change in both the parameter list and the slot table.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Document translation page: picked file card, progress, history list.
 */
public abstract class FhfdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Typed as a plain View, so only View methods are available on divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * The LottieAnimationView class comes from the Lottie library. The layout must declare exactly
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public FhfdfBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton,
      AppCompatImageView closeIcon,
      ConstraintLayout contentLayout,
      AppCompatTextView dateText,
      AppCompatTextView detailText,
      View divider,
      AppCompatImageView leftIcon,
      ConstraintLayout listContainer,
      LottieAnimationView loadingAnimation,
      AppCompatTextView nameText,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      AppCompatImageView shareIcon,
      AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    // 0 local observable fields, so no LiveData or observable is registered.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.detailText = detailText;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.listContainer = listContainer;
    this.loadingAnimation = loadingAnimation;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shareIcon = shareIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FhfdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's default component fills the component argument. When none has been set, that
    // value is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FhfdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. True attaches the layout to root, while
    // false uses root only for layout params.
    return ViewDataBinding.<FhfdfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fhfdf, root, attachToRoot, component);
  }

  @NonNull
  public static FhfdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FhfdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes have no container to apply to yet.
    return ViewDataBinding.<FhfdfBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fhfdf, null, false, component);
  }

  public static FhfdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FhfdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so view must be the root of an inflated fhfdf.
    return (FhfdfBinding)bind(component, view, com.galderio.translator.R.layout.fhfdf);
  }
}
