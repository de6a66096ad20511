/*
 * Binds the splash layout: mapBindings fills a three-slot array from the FrameLayout root, and the
 * private constructor passes the progress indicator and ad container up as typed fields. There are
 * no variables, so dirtyFlags is the whole state. It holds -1 before construction ends, 1 after
 * invalidateAll and 0 once executeBindings has run, and hasPendingBindings checks it.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class XfbduBindingImpl extends XfbduBinding {
    /**
     * The initializer runs after super returns and before invalidateAll in the constructor body.
     */
    public long dirtyFlags = -1L;
    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot 0 is the root, found by tag; slots 1 and 2 are found by id, hence length 3.
        viewIdIndexes.put(com.galderio.translator.R.id.progressIndicator, 1);
        viewIdIndexes.put(com.galderio.translator.R.id.splashAd, 2);
    }

    public XfbduBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        this(component, rootView, mapBindings(component, rootView, 3, null, viewIdIndexes));
    }

    private XfbduBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots 1 and 2 must hold a LinearProgressIndicator and a FrameLayout in that order, or
        // the casts throw.
        super(component, rootView, (LinearProgressIndicator) bindings[1], (FrameLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
