/*
 * Abstract base for a fragment host layout binding that exposes no view fields and observes zero
 * local fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public FragmentHostBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
