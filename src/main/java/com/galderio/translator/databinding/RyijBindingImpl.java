/*
 * Binds the ryij layout when it inflates to several top-level views, so construction takes an
 * array of roots rather than one. mapBindings scans the roots into a one-slot array holding the
 * FrameLayout root. roots[0] becomes the base class's root, and setRootTag tags every root with
 * this binding. No variables or child views are bound, so executeBindings only clears the dirty
 * bit.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout ryij, inflated with an array of roots; no variables, so binding only clears the dirty flag.
 */
public class RyijBindingImpl extends RyijBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public RyijBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 1 is the slot count, since only slot 0 is filled, and roots must hold at least one
        // view because roots[0] is read next.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, sViewsWithIds));
    }
    private RyijBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
