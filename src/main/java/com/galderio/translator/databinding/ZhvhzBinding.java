/*
 * Declares three views of one layout (an icon image, a LinearLayout and a label text view) as
 * final fields set once by the constructor, with no observable fields passed to the base class.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ZhvhzBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * ZhvhzBindingImpl passes slots 2, 1 and 4 in this order.
   */
  public ZhvhzBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
      LinearLayout contentLayout, AppCompatTextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }
}
