/*
 * Declares the five buttons as public final fields, each set once by the constructor;
 * ActivityButtonOptionsBindingImpl finds them by id and passes them in, and the root view goes to
 * ViewDataBinding unchanged.
 */
package com.galderio.translator.databinding;

/**
 * Base type for the button-options (debug) layout binding: one button per action.
 */
public abstract class ActivityButtonOptionsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button btnNoOp;

  @androidx.annotation.NonNull
  public final android.widget.Button btnStartService;

  @androidx.annotation.NonNull
  public final android.widget.Button btnStopService;

  @androidx.annotation.NonNull
  public final android.widget.Button btnRequestStorage;

  @androidx.annotation.NonNull
  public final android.widget.Button btnClearVip;

  /**
   * Arguments come from slots 1 to 5 of the Impl's bindings array in this order, so reordering
   * either side would put a button in the wrong field.
   */
  public ActivityButtonOptionsBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final android.widget.Button btnNoOp,
      final android.widget.Button btnStartService,
      final android.widget.Button btnStopService,
      final android.widget.Button btnRequestStorage,
      final android.widget.Button btnClearVip) {
    // 0 local field ids, so nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.btnNoOp = btnNoOp;
    this.btnStartService = btnStartService;
    this.btnStopService = btnStopService;
    this.btnRequestStorage = btnRequestStorage;
    this.btnClearVip = btnClearVip;
  }
}
