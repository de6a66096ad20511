/*
 * Base binding for a second panel layout with no view fields and no observed local fields.
 */
package com.galderio.translator.databinding;

public abstract class InfoPanelSecondaryBinding extends androidx.databinding.ViewDataBinding {
  public InfoPanelSecondaryBinding(final java.lang.Object _bindingComponent, final android.view.View _root) {
    super(_bindingComponent, _root, 0);
  }
}
