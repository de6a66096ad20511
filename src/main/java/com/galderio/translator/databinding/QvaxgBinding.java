/*
 * Exposes the qvaxg layout as a data binding whose final fields hold a title bar, two image views,
 * a SmartRefreshLayout, a RecyclerView and a plain empty view. The inflate overloads create the
 * view tree from R.layout.qvaxg, and the bind overloads wrap an existing one. Both go through
 * ViewDataBinding helpers, with the default component unless one is passed. QvaxgBindingImpl finds
 * the views by id, stores them in slots 1 to 6 and passes them to the constructor in that order.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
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

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * Parameters bind by position to slots 1 to 6 of QvaxgBindingImpl. backButton and clearButton
   * share a type, so swapping their order would compile yet mix the two views up.
   */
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

  @NonNull
  public static QvaxgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false keeps the view detached but still sizes its root
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QvaxgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QvaxgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.qvaxg, root, attachToRoot, component);
  }

  @NonNull
  public static QvaxgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QvaxgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QvaxgBinding>inflateInternal(inflater, com.galderio.translator.R.layout.qvaxg, null, false, component);
  }

  public static QvaxgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QvaxgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.qvaxg.
    return (QvaxgBinding)bind(component, view, com.galderio.translator.R.layout.qvaxg);
  }
}
