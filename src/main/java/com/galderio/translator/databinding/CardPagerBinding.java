/*
 * Base type for a binding that holds fourteen views: five AppCompatTextViews, five
 * AppCompatImageViews, two ConstraintLayouts, a CardView and a ViewPager2. Its only constructor
 * stores each of them in a final field. It declares no inflate or bind methods, so an instance
 * exists only as a subclass that passes these views to that constructor. The field names are used
 * as they stand.
 */
package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the card pager layout: fourteen view references, no variables. Names follow the view types; no caller reads them.
 */
public abstract class CardPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView0933;

  @NonNull
  public final AppCompatTextView textView0934;

  @NonNull
  public final AppCompatImageView imageView0943;

  @NonNull
  public final ConstraintLayout constraintLayout094b;

  @NonNull
  public final CardView cardView094c;

  @NonNull
  public final AppCompatImageView imageView094f;

  @NonNull
  public final AppCompatImageView imageView0950;

  @NonNull
  public final AppCompatImageView imageView0951;

  @NonNull
  public final AppCompatImageView imageView0952;

  @NonNull
  public final ConstraintLayout constraintLayout0953;

  @NonNull
  public final AppCompatTextView textView0954;

  @NonNull
  public final AppCompatTextView textView0955;

  @NonNull
  public final AppCompatTextView textView0956;

  /**
   * The only ViewPager2 in this binding; nothing here sets an adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 viewPager20972;

  public CardPagerBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView0933,
      AppCompatTextView textView0934,
      AppCompatImageView imageView0943,
      ConstraintLayout constraintLayout094b,
      CardView cardView094c,
      AppCompatImageView imageView094f,
      AppCompatImageView imageView0950,
      AppCompatImageView imageView0951,
      AppCompatImageView imageView0952,
      ConstraintLayout constraintLayout0953,
      AppCompatTextView textView0954,
      AppCompatTextView textView0955,
      AppCompatTextView textView0956,
      ViewPager2 viewPager20972) {
    // The 0 is the number of observed fields given to ViewDataBinding; none are registered here.
    super(_bindingComponent, _root, 0);
    // Assignment follows parameter order, and several parameters share a type, so a subclass that
    // swaps two of them still compiles but puts views in the wrong fields.
    this.textView0933 = textView0933;
    this.textView0934 = textView0934;
    this.imageView0943 = imageView0943;
    this.constraintLayout094b = constraintLayout094b;
    this.cardView094c = cardView094c;
    this.imageView094f = imageView094f;
    this.imageView0950 = imageView0950;
    this.imageView0951 = imageView0951;
    this.imageView0952 = imageView0952;
    this.constraintLayout0953 = constraintLayout0953;
    this.textView0954 = textView0954;
    this.textView0955 = textView0955;
    this.textView0956 = textView0956;
    this.viewPager20972 = viewPager20972;
  }
}
