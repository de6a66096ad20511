/*
 * Abstract data binding base exposing six views, among them a SmartRefreshLayout and a
 * RecyclerView, as public final fields. The constructor only stores what the subclass resolves.
 * The 0 passed to ViewDataBinding means there are no observable local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GsgelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Two ConstraintLayout parameters appear in this list, so swapping headerLayout and footerLayout
   * in the subclass's call would still compile.
   */
  public GsgelBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView titleText, ConstraintLayout headerLayout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }
}
