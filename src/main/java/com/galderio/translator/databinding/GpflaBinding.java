/*
 * Abstract data binding base that exposes eighteen views and one included YoyloBinding as public
 * final fields. The subclass resolves each view from the inflated tree and passes it in through
 * the constructor, which only stores it. Nothing here updates any view.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ListeningAnimationView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GpflaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * ConstraintLayout Group helpers such as this one and hintGroup switch the visibility of all the
   * views they reference as a unit.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * The included layout's own binding; the subclass forwards invalidation, the lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final YoyloBinding footerBinding;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ListeningAnimationView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Group hintGroup;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View dividerView;

  /**
   * Views arrive by position, so swapping two arguments of the same type, such as two
   * AppCompatTextViews, still compiles but binds the wrong view.
   */
  public GpflaBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView titleText, Group emptyGroup,
      YoyloBinding footerBinding, AppCompatImageView closeButton, LottieAnimationView lottieView,
      ListeningAnimationView statusView, RecyclerView recyclerView,
      ConstraintLayout contentLayout, AppCompatTextView subtitleText, Group hintGroup,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView countText,
      TextView messageText, AppCompatTextView moreText, ConstraintLayout bottomLayout,
      AppCompatTextView actionText, View dividerView) {
    // The 1 reserves one observable local field, which the subclass uses for footerBinding as
    // local field id 0.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.titleText = titleText;
    this.emptyGroup = emptyGroup;
    this.footerBinding = footerBinding;
    this.closeButton = closeButton;
    this.lottieView = lottieView;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.hintGroup = hintGroup;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.messageText = messageText;
    this.moreText = moreText;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }
}
