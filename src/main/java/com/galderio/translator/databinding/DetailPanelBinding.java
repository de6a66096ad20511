package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the detail panel layout; only the root is kept as a field.
 */
public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailPanelBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
