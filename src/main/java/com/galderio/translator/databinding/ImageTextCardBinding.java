/*
 * Abstract data binding base for a card. It holds two image views, an info container, two text
 * views and the footer's nested binding as final fields, each set once by the constructor from
 * views the subclass has mapped.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Binding of the included footer layout, not a view; the footer's own views are reached through
   * it.
   */
  @NonNull
  public final CardIncludeBinding footerBinding;

  public ImageTextCardBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage, AppCompatImageView badgeImage, ConstraintLayout infoLayout,
      AppCompatTextView nameText, AppCompatTextView descriptionText,
      CardIncludeBinding footerBinding) {
    // Asks ViewDataBinding for one local field slot, where the other page bases here ask for none.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.footerBinding = footerBinding;
  }
}
