package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Contact phone dialog.
 */
public abstract class UktyaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView onlineTimeView;

  @NonNull
  public final AppCompatTextView callView;

  @NonNull
  public final AppCompatImageView closeView;

  public UktyaBinding(Object _bindingComponent, View _root,
      AppCompatTextView phoneView,
      AppCompatTextView onlineTimeView,
      AppCompatTextView callView,
      AppCompatImageView closeView) {
    super(_bindingComponent, _root, 0);
    this.phoneView = phoneView;
    this.onlineTimeView = onlineTimeView;
    this.callView = callView;
    this.closeView = closeView;
  }
}
