/*
 * Concrete binding for the button-options layout: the public constructor maps the inflated tree
 * into a six-slot array using viewIdIndexes, and the private constructor casts slots 1 to 5 to
 * buttons for the base class. dirtyFlags is set to 1 by invalidateAll and to 0 by executeBindings,
 * and hasPendingBindings reports whether it is nonzero; each of these holds the object's lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no variables, so rebinding only clears dirtyFlags.
 */
public class ActivityButtonOptionsBindingImpl extends ActivityButtonOptionsBinding {
    /**
     * Starts as -1, with every bit set, so a fresh binding counts as pending until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;
    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot 0 is the root, found by tag; the buttons are found by id.
        viewIdIndexes.put(com.galderio.translator.R.id.btnNoOp, 1);
        viewIdIndexes.put(com.galderio.translator.R.id.btnStartService, 2);
        viewIdIndexes.put(com.galderio.translator.R.id.btnStopService, 3);
        viewIdIndexes.put(com.galderio.translator.R.id.btnRequestStorage, 4);
        viewIdIndexes.put(com.galderio.translator.R.id.btnClearVip, 5);
    }

    public ActivityButtonOptionsBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // 6 is the slot count, the root plus five buttons, and it must exceed the largest index in
        // viewIdIndexes.
        this(component, rootView, mapBindings(component, rootView, 6, null, viewIdIndexes));
    }

    private ActivityButtonOptionsBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (Button) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
