/*
 * Holds the views of a screen with left and right text and wave panels, a ListeningAnimationView,
 * a RecyclerView and the binding of an included header layout, all as public final fields.
 * ConversationBindingImpl casts the views out of its bindings array and passes them here in the
 * constructor's parameter order, which differs from the order the fields are declared in. Passing
 * 1 to ViewDataBinding reserves one observed local field, which the subclass's onFieldChange
 * handles as id 0.
 */
package com.galderio.translator.databinding;

import android.view.View;

import app.click.ListeningAnimationView;
import app.click.WaveProgressView;

public abstract class ConversationBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  /**
   * A ConstraintLayout Group sets visibility on the views it references; it does not contain them.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group contentGroup;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  /**
   * This is the included layout's binding, not a view. The subclass checks, invalidates and
   * executes its pending work together with its own.
   */
  @androidx.annotation.NonNull
  public final RyijBinding headerBinding;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView leftText;

  /**
   * leftPanel and rightPanel share the WaveProgressView type, so the compiler cannot catch them
   * being swapped in the constructor.
   */
  @androidx.annotation.NonNull
  public final WaveProgressView leftPanel;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView rightText;

  @androidx.annotation.NonNull
  public final WaveProgressView rightPanel;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final ListeningAnimationView toolView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView durationText;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final View dividerBottom;

  @androidx.annotation.NonNull
  public final View dividerTop;

  /**
   * The parameter order differs from the field order: backButton comes first, and dividerTop comes
   * before dividerBottom. The casts in ConversationBindingImpl follow exactly this order, so any
   * reordering here must be matched there.
   */
  public ConversationBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final androidx.appcompat.widget.AppCompatImageView backButton,
      final androidx.appcompat.widget.AppCompatTextView leftText,
      final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      final androidx.constraintlayout.widget.Group contentGroup,
      final androidx.appcompat.widget.AppCompatImageView actionIcon,
      final WaveProgressView leftPanel,
      final WaveProgressView rightPanel,
      final ListeningAnimationView toolView,
      final androidx.recyclerview.widget.RecyclerView recyclerView,
      final androidx.appcompat.widget.AppCompatTextView rightText,
      final androidx.appcompat.widget.AppCompatTextView subtitleText,
      final androidx.appcompat.widget.AppCompatTextView durationText,
      final androidx.appcompat.widget.AppCompatTextView nameText,
      final View dividerTop, final View dividerBottom,
      final RyijBinding headerBinding,
      final androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      final androidx.appcompat.widget.AppCompatTextView emptyText,
      final androidx.appcompat.widget.AppCompatTextView titleText) {
    // 1 is the count of observed local fields, which makes localFieldId 0 the only id the
    // subclass's onFieldChange acts on.
    super(_bindingComponent, _root, 1);
    this.actionIcon = actionIcon;
    this.bottomLayout = bottomLayout;
    this.contentGroup = contentGroup;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.headerBinding = headerBinding;
    this.leftText = leftText;
    this.leftPanel = leftPanel;
    this.rightText = rightText;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.toolView = toolView;
    this.durationText = durationText;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }
}
