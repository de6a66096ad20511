/*
 * Abstract data binding base holding ten views, including a ViewPager2 and several image and text
 * views, as public final fields. The subclass finds them in the inflated tree and passes them to
 * the constructor, which stores them unchanged. The 0 given to ViewDataBinding means no observable
 * local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HhpvzBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatTextView pageCountText;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Five image views and four text views arrive by position, so swapping two same-typed arguments
   * compiles but binds the wrong view.
   */
  public HhpvzBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatImageView shareButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView prevButton, AppCompatImageView nextButton,
      AppCompatTextView pageCountText, AppCompatImageView favoriteButton, AppCompatTextView dateText,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.pageCountText = pageCountText;
    this.favoriteButton = favoriteButton;
    this.dateText = dateText;
    this.pager = pager;
  }
}
