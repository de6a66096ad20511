/*
 * Holds the dfmnp layout as 40 final fields: two child bindings typed IkhenBinding and
 * TwfnrBinding, plus 38 views. The views include an edit text, a RecyclerView, a CardView and
 * three Lottie animation views. A subclass must look up every view and call the constructor with
 * all 40 in this exact order, since each argument is assigned to the field of the same name by
 * position. Unlike the other bases here, it asks ViewDataBinding for two observable local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for layout dfmnp: two included bindings and the views of the page. Names follow the view types; no caller reads them.
 */
public abstract class DfmnpBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view, so the included layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final IkhenBinding mboundView3;

  @NonNull
  public final LinearLayout linearLayout01ff;

  @NonNull
  public final CardView cardView0200;

  @NonNull
  public final LinearLayout linearLayout0201;

  /**
   * This is the one editable view. Its text is not bound to any variable here, so code reads and
   * writes it directly.
   */
  @NonNull
  public final AppCompatEditText editText0202;

  @NonNull
  public final ConstraintLayout constraintLayout0203;

  @NonNull
  public final ConstraintLayout constraintLayout0205;

  @NonNull
  public final ConstraintLayout constraintLayout0206;

  /**
   * A RecyclerView displays nothing until code gives it an adapter and a layout manager, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView0207;

  @NonNull
  public final AppCompatTextView textView0209;

  @NonNull
  public final AppCompatTextView textView020a;

  @NonNull
  public final AppCompatImageView imageView020b;

  @NonNull
  public final AppCompatTextView textView020c;

  @NonNull
  public final AppCompatImageView imageView020d;

  @NonNull
  public final AppCompatImageView imageView020e;

  @NonNull
  public final ImageView imageView020f;

  @NonNull
  public final AppCompatImageView imageView0210;

  @NonNull
  public final AppCompatImageView imageView0211;

  /**
   * First of three LottieAnimationView fields, with lottieAnimationView0215 and
   * lottieAnimationView021d. This class only stores them and starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView0214;

  @NonNull
  public final LottieAnimationView lottieAnimationView0215;

  @NonNull
  public final AppCompatTextView textView0216;

  @NonNull
  public final AppCompatTextView textView0217;

  @NonNull
  public final AppCompatImageView imageView021a;

  @NonNull
  public final AppCompatImageView imageView021b;

  @NonNull
  public final LottieAnimationView lottieAnimationView021d;

  @NonNull
  public final LinearLayout linearLayout021e;

  @NonNull
  public final AppCompatTextView textView021f;

  @NonNull
  public final AppCompatTextView textView0220;

  @NonNull
  public final View view0221;

  @NonNull
  public final LinearLayout linearLayout0222;

  @NonNull
  public final View view0223;

  /**
   * Stored like any other view field. The binding's own root arrives separately as _root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textView022a;

  @NonNull
  public final AppCompatTextView textView022c;

  @NonNull
  public final AppCompatTextView textView022d;

  @NonNull
  public final AppCompatTextView textView022e;

  @NonNull
  public final AppCompatTextView textView022f;

  /**
   * Typed as a plain ConstraintLayout view, not as a binding like mboundView3 and twfnrBinding.
   */
  @NonNull
  public final ConstraintLayout includeLayout;

  @NonNull
  public final View view023a;

  /**
   * The second child binding, passed as the last constructor argument after view023a.
   */
  @NonNull
  public final TwfnrBinding twfnrBinding;

  /**
   * Many parameters share a type, such as the AppCompatTextView and AppCompatImageView runs.
   * Swapping two of them would still compile but bind the wrong view to a field, so callers must
   * keep this order.
   */
  public DfmnpBinding(Object _bindingComponent, View _root,
      IkhenBinding mboundView3,
      LinearLayout linearLayout01ff,
      CardView cardView0200,
      LinearLayout linearLayout0201,
      AppCompatEditText editText0202,
      ConstraintLayout constraintLayout0203,
      ConstraintLayout constraintLayout0205,
      ConstraintLayout constraintLayout0206,
      RecyclerView recyclerView0207,
      AppCompatTextView textView0209,
      AppCompatTextView textView020a,
      AppCompatImageView imageView020b,
      AppCompatTextView textView020c,
      AppCompatImageView imageView020d,
      AppCompatImageView imageView020e,
      ImageView imageView020f,
      AppCompatImageView imageView0210,
      AppCompatImageView imageView0211,
      LottieAnimationView lottieAnimationView0214,
      LottieAnimationView lottieAnimationView0215,
      AppCompatTextView textView0216,
      AppCompatTextView textView0217,
      AppCompatImageView imageView021a,
      AppCompatImageView imageView021b,
      LottieAnimationView lottieAnimationView021d,
      LinearLayout linearLayout021e,
      AppCompatTextView textView021f,
      AppCompatTextView textView0220,
      View view0221,
      LinearLayout linearLayout0222,
      View view0223,
      ConstraintLayout rootLayout,
      AppCompatTextView textView022a,
      AppCompatTextView textView022c,
      AppCompatTextView textView022d,
      AppCompatTextView textView022e,
      AppCompatTextView textView022f,
      ConstraintLayout includeLayout,
      View view023a,
      TwfnrBinding twfnrBinding) {
    // The third argument is the base's local field count, the number of observable slots
    // ViewDataBinding keeps listeners for. Here it is 2, where the other bases in this package
    // pass 0, so up to two fields can be registered for change events.
    super(_bindingComponent, _root, 2);
    this.mboundView3 = mboundView3;
    this.linearLayout01ff = linearLayout01ff;
    this.cardView0200 = cardView0200;
    this.linearLayout0201 = linearLayout0201;
    this.editText0202 = editText0202;
    this.constraintLayout0203 = constraintLayout0203;
    this.constraintLayout0205 = constraintLayout0205;
    this.constraintLayout0206 = constraintLayout0206;
    this.recyclerView0207 = recyclerView0207;
    this.textView0209 = textView0209;
    this.textView020a = textView020a;
    this.imageView020b = imageView020b;
    this.textView020c = textView020c;
    this.imageView020d = imageView020d;
    this.imageView020e = imageView020e;
    this.imageView020f = imageView020f;
    this.imageView0210 = imageView0210;
    this.imageView0211 = imageView0211;
    this.lottieAnimationView0214 = lottieAnimationView0214;
    this.lottieAnimationView0215 = lottieAnimationView0215;
    this.textView0216 = textView0216;
    this.textView0217 = textView0217;
    this.imageView021a = imageView021a;
    this.imageView021b = imageView021b;
    this.lottieAnimationView021d = lottieAnimationView021d;
    this.linearLayout021e = linearLayout021e;
    this.textView021f = textView021f;
    this.textView0220 = textView0220;
    this.view0221 = view0221;
    this.linearLayout0222 = linearLayout0222;
    this.view0223 = view0223;
    this.rootLayout = rootLayout;
    this.textView022a = textView022a;
    this.textView022c = textView022c;
    this.textView022d = textView022d;
    this.textView022e = textView022e;
    this.textView022f = textView022f;
    this.includeLayout = includeLayout;
    this.view023a = view023a;
    // Assigned last. Every field is final, so each must be set exactly once in this constructor.
    this.twfnrBinding = twfnrBinding;
  }
}
