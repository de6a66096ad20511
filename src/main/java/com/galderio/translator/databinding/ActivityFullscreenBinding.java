package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the full-screen photo-translation page; declares no view fields and observes none.
 */
public abstract class ActivityFullscreenBinding extends ViewDataBinding {
    public ActivityFullscreenBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
