/*
 * Holds sixteen final references into an inflated umaep layout, set once by the constructor and
 * read directly by callers. Among them are three CardView and AppCompatImageView pairs numbered 1
 * to 3, besides further image views, text views and two edit fields. The inflate and bind
 * factories pass the umaep layout id to the library, which builds the concrete subclass and
 * supplies these views in constructor order. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback form: contact, text, photos and submit.
 */
public abstract class UmaepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Each numbered CardView pairs with the image view of the same number in the next field. The
   * Impl gives each pair adjacent slots: 6 and 7, 8 and 9, 10 and 11.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView addPhotoButton;

  @NonNull
  public final AppCompatImageView pickButton;

  @NonNull
  public final AppCompatTextView limitHint;

  @NonNull
  public final AppCompatTextView payButton;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Six parameters are AppCompatImageView and four are AppCompatTextView. A reordering among them
   * still compiles but binds the wrong views, so keep this order in step with the Impl's slots.
   */
  public UmaepBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatImageView closeButton,
      AppCompatEditText nameInput,
      AppCompatEditText contentInput,
      AppCompatTextView countText,
      CardView cardView1,
      AppCompatImageView imageView1,
      CardView cardView2,
      AppCompatImageView imageView2,
      CardView cardView3,
      AppCompatImageView imageView3,
      AppCompatImageView addPhotoButton,
      AppCompatImageView pickButton,
      AppCompatTextView limitHint,
      AppCompatTextView payButton,
      AppCompatTextView submitButton) {
    // 0 observed fields, so the base class registers no listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.nameInput = nameInput;
    this.contentInput = contentInput;
    this.countText = countText;
    this.cardView1 = cardView1;
    this.imageView1 = imageView1;
    this.cardView2 = cardView2;
    this.imageView2 = imageView2;
    this.cardView3 = cardView3;
    this.imageView3 = imageView3;
    this.addPhotoButton = addPhotoButton;
    this.pickButton = pickButton;
    this.limitHint = limitHint;
    this.payButton = payButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static UmaepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UmaepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UmaepBinding>inflateInternal(inflater, com.galderio.translator.R.layout.umaep, root, attachToRoot, component);
  }

  @NonNull
  public static UmaepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UmaepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UmaepBinding>inflateInternal(inflater, com.galderio.translator.R.layout.umaep, null, false, component);
  }

  public static UmaepBinding bind(@NonNull View view) {
    // Expects the root of an inflated umaep layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmaepBinding bind(@NonNull View view, @Nullable Object component) {
    return (UmaepBinding)bind(component, view, com.galderio.translator.R.layout.umaep);
  }
}
