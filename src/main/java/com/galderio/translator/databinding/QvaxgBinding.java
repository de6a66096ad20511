package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Document history list screen.
 */
public abstract class QvaxgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  public QvaxgBinding(Object _bindingComponent, View _root,
      ConstraintLayout titleBar,
      AppCompatImageView backButton,
      AppCompatImageView clearButton,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      View emptyView) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
