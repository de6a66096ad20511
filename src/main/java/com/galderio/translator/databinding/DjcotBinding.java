/*
 * Declares no view fields and registers zero observable fields with ViewDataBinding.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DjcotBinding extends ViewDataBinding {
    public DjcotBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
