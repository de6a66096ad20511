/*
 * Holds typed references to the image panel's six views, its included divider binding and one
 * plain View. All of these are final and are set once in the constructor from arguments a concrete
 * subclass supplies.
 */
package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the image panel layout with one included divider binding. Names follow the view types; no caller reads them.
 */
public abstract class ImagePanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView00bb;

  @NonNull
  public final AppCompatImageView imageView00be;

  @NonNull
  public final AppCompatTextView textView00c1;

  @NonNull
  public final AppCompatTextView textView00c2;

  @NonNull
  public final AppCompatImageView imageView00d3;

  @NonNull
  public final ConstraintLayout constraintLayout00d4;

  @NonNull
  public final XrwqmBinding includeDivider;

  @NonNull
  public final View view0735;

  public ImagePanelBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView00bb,
      AppCompatImageView imageView00be,
      AppCompatTextView textView00c1,
      AppCompatTextView textView00c2,
      AppCompatImageView imageView00d3,
      ConstraintLayout constraintLayout00d4,
      XrwqmBinding includeDivider,
      View view0735) {
    // Passing 1 reserves one observed-field slot in the base class. The eight fields that follow
    // are filled only after the base constructor has returned.
    super(_bindingComponent, _root, 1);
    this.imageView00bb = imageView00bb;
    this.imageView00be = imageView00be;
    this.textView00c1 = textView00c1;
    this.textView00c2 = textView00c2;
    this.imageView00d3 = imageView00d3;
    this.constraintLayout00d4 = constraintLayout00d4;
    this.includeDivider = includeDivider;
    this.view0735 = view0735;
  }
}
