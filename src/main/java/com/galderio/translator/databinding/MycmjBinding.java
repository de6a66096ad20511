/*
 * Abstract data-binding base with no view fields; it only passes its root up with zero observed
 * fields.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MycmjBinding extends ViewDataBinding {

    public MycmjBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
