package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Help and message list screen: back button, pull-to-load list.
 */
public abstract class AogpbBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public AogpbBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
