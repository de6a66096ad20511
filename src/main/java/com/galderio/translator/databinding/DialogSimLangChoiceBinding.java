/*
 * Exposes thirteen views of dialog_sim_lang_choice as final fields. They are a content
 * ConstraintLayout, a title, close and clear images, a search EditText with a close text, the
 * language RecyclerView, a LanguageIndicatorView, an empty-state container with its image, a
 * submit text, and a loading container with its image. All static factories hand this layout's id
 * to the data binding library. The subclass below fills the fields from its slot array in
 * constructor-parameter order. Adding or reordering a field therefore means changing both the
 * parameter list and the slot table together. The three-argument and one-argument factories are
 * the non-deprecated entry points and use the default component.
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
 * Binding for layout dialog_sim_lang_choice: the simultaneous/voice language picker.
 */
public abstract class DialogSimLangChoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.ImageView clearButton;

  @NonNull
  public final android.widget.TextView searchCloseText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languageRecycler;

  /**
   * The type is the custom class app.click.LanguageIndicatorView. If the layout's indicator_view
   * is declared as another class, the cast in the subclass throws ClassCastException while the
   * binding is being built.
   */
  @NonNull
  public final app.click.LanguageIndicatorView indicatorView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyView;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;

  @NonNull
  public final android.widget.ImageView loadingImage;

  public DialogSimLangChoiceBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.TextView titleText,
      android.widget.ImageView closeButton,
      android.widget.EditText searchInput,
      android.widget.ImageView clearButton,
      android.widget.TextView searchCloseText,
      androidx.recyclerview.widget.RecyclerView languageRecycler,
      app.click.LanguageIndicatorView indicatorView,
      androidx.constraintlayout.widget.ConstraintLayout emptyView,
      android.widget.ImageView emptyImage,
      android.widget.TextView submitText,
      androidx.constraintlayout.widget.ConstraintLayout loadingContainer,
      android.widget.ImageView loadingImage) {
    // 0 local observable fields: no LiveData or observable is registered, so change notifications
    // never reach this binding.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchCloseText = searchCloseText;
    this.languageRecycler = languageRecycler;
    this.indicatorView = indicatorView;
    this.emptyView = emptyView;
    this.emptyImage = emptyImage;
    this.submitText = submitText;
    this.loadingContainer = loadingContainer;
    this.loadingImage = loadingImage;
  }

  @NonNull
  public static DialogSimLangChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimLangChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False returns it detached, with root used
    // only to build its layout params.
    return ViewDataBinding.<DialogSimLangChoiceBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dialog_sim_lang_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimLangChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimLangChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflater has no container to apply the root's layout_ attributes to.
    return ViewDataBinding.<DialogSimLangChoiceBinding>inflateInternal(inflater, com.galderio.translator.R.layout.dialog_sim_lang_choice, null, false, component);
  }

  public static DialogSimLangChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimLangChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so view must be the root of an inflated
    // dialog_sim_lang_choice.
    return (DialogSimLangChoiceBinding)bind(component, view, com.galderio.translator.R.layout.dialog_sim_lang_choice);
  }
}
