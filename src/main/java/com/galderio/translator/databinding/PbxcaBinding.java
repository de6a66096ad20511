package com.galderio.translator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the document-translation host page; declares no view fields and observes none.
 */
public abstract class PbxcaBinding extends ViewDataBinding {
    public PbxcaBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
