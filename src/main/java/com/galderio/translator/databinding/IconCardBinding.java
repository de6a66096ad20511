/*
 * Abstract data-binding base for an icon card. It holds five view references that its subclass
 * resolves and passes up, and it observes zero local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The arguments come in the order icon, root layout, title, description, action.
   * IconCardBindingImpl passes bindings slots 2, 0, 7, 6 and 5 in that order.
   */
  public IconCardBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView descText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
  }
}
