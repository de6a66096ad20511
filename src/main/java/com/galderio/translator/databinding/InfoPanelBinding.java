/*
 * Base binding for a layout that exposes no view fields and observes no local fields.
 */
package com.galderio.translator.databinding;

public abstract class InfoPanelBinding extends androidx.databinding.ViewDataBinding {
  public InfoPanelBinding(final java.lang.Object _bindingComponent,
      final android.view.View _root) {
    super(_bindingComponent, _root, 0);
  }
}
