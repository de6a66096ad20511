/*
 * Gives typed access to ten views of layout fialh: a card ConstraintLayout, six text views (count,
 * amount, tag, label, status and value) and three image views. The image views are an icon, a back
 * button and an arrow. The constructor only stores what the library's generated subclass passes
 * in, so the fields are fixed once the binding exists. Every inflate overload and bind resolves
 * that subclass through the data binding library using this layout's id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * About screen: version, privacy, feedback and info rows.
 */
public abstract class FialhBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView valueText;

  public FialhBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardContainer,
      AppCompatTextView countText,
      AppCompatTextView amountText,
      AppCompatImageView iconView,
      AppCompatTextView tagText,
      AppCompatTextView labelText,
      AppCompatImageView backButton,
      AppCompatTextView statusText,
      AppCompatImageView arrowIcon,
      AppCompatTextView valueText) {
    // 0 local observable fields: nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.countText = countText;
    this.amountText = amountText;
    this.iconView = iconView;
    this.tagText = tagText;
    this.labelText = labelText;
    this.backButton = backButton;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
  }

  @NonNull
  public static FialhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FialhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false, the tree comes
    // back detached, and root only supplies layout params.
    return ViewDataBinding.<FialhBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fialh, root, attachToRoot, component);
  }

  @NonNull
  public static FialhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FialhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to apply to until the
    // view is added.
    return ViewDataBinding.<FialhBinding>inflateInternal(inflater, com.galderio.translator.R.layout.fialh, null, false, component);
  }

  public static FialhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FialhBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, so view must be the root inflated from
    // fialh.
    return (FialhBinding)bind(component, view, com.galderio.translator.R.layout.fialh);
  }
}
