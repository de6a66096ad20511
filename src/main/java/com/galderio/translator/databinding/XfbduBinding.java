package com.galderio.translator.databinding;

/**
 * Base type for the splash layout binding: the splash-ad container and the start progress bar.
 */
public abstract class XfbduBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout splashAd;

  public XfbduBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      final android.widget.FrameLayout splashAd) {
    // 0 local field ids, so nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.progressIndicator = progressIndicator;
    this.splashAd = splashAd;
  }
}
