package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for a layout's binding with fifteen views, set once in the constructor and final after
 * that.
 */
public abstract class YqjvhBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout O;

  @NonNull
  public final ImageView O0;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ImageView O_4;

  @NonNull
  public final ImageView OO;

  @NonNull
  public final ImageView Oo;

  @NonNull
  public final LinearLayout O0_4;

  @NonNull
  public final LinearLayout o_2;

  @NonNull
  public final LinearLayout OO_4;

  @NonNull
  public final TextView o_3;

  @NonNull
  public final TextView O_5;

  @NonNull
  public final TextView O0_6;

  @NonNull
  public final TextView OO_6;

  /**
   * The root view itself, unlike the other fields, which come from views with ids.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The pager above the tab bar; its first item is the text-translation page.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Order must match the casts in YqjvhBindingImpl: O is bindings[16], and rootLayout
   * is bindings[0], the root view itself.
   */
  public YqjvhBinding(Object _bindingComponent, View _root, LinearLayout O,
      ImageView O0, ImageView o, ImageView O_4, ImageView OO,
      ImageView Oo, LinearLayout O0_4, LinearLayout o_2,
      LinearLayout OO_4, TextView o_3, TextView O_5, TextView O0_6,
      TextView OO_6, ConstraintLayout rootLayout, ViewPager2 viewPager) {
    // 0 observed local fields, so no data change marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.O = O;
    this.O0 = O0;
    this.o = o;
    this.O_4 = O_4;
    this.OO = OO;
    this.Oo = Oo;
    this.O0_4 = O0_4;
    this.o_2 = o_2;
    this.OO_4 = OO_4;
    this.o_3 = o_3;
    this.O_5 = O_5;
    this.O0_6 = O0_6;
    this.OO_6 = OO_6;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
