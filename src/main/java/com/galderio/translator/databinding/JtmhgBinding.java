package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Message dialog: title, message, confirm and cancel.
 */
public abstract class JtmhgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView cancelView;

  public JtmhgBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView,
      AppCompatTextView messageView,
      AppCompatTextView confirmView,
      AppCompatTextView cancelView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }
}
