/*
 * Holds the LinearProgressIndicator of a loading layout as its only view field, set once by the
 * subclass constructor; no local fields are observed.
 */
package com.galderio.translator.databinding;

public abstract class LoadingProgressBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  public LoadingProgressBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, 0);
    this.progressIndicator = progressIndicator;
  }
}
