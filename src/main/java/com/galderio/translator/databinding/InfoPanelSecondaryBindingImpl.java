/*
 * Binds a second panel layout with a FrameLayout root and no view fields, using the same six ids
 * at the same slots as InfoPanelBindingImpl. The private constructor takes the 7-slot array from
 * mapBindings, clears the root's tag and registers this binding on the root. A single dirtyFlags
 * value, guarded by the object's lock, is 1 after invalidateAll and 0 after executeBindings.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galderio.translator.R;

public class InfoPanelSecondaryBindingImpl extends InfoPanelSecondaryBinding {
    /**
     * The -1 lasts only until invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;
    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.id_07f9, 1);
        viewIdIndexes.put(R.id.id_07f7, 2);
        viewIdIndexes.put(R.id.id_08d3, 3);
        viewIdIndexes.put(R.id.id_07f8, 4);
        viewIdIndexes.put(R.id.id_091c, 5);
        viewIdIndexes.put(R.id.id_029d, 6);
    }

    public InfoPanelSecondaryBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        this(component, rootView, mapBindings(component, rootView, 7, null, viewIdIndexes));
    }

    private InfoPanelSecondaryBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Schedules the first rebind once the root is tagged, which makes hasPendingBindings true
        // until that rebind runs.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
