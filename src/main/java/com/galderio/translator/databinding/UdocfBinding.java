package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Purchase records tab: list and empty state.
 */
public abstract class UdocfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyState;

  public UdocfBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      View emptyState) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }
}
