/*
 * Binds a panel layout whose root is a FrameLayout and exposes none of its views as fields.
 * mapBindings still places six views with ids into a 7-slot array. Only the root slot is used, to
 * clear its tag and attach this binding. The dirtyFlags field alone tracks pending work:
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galderio.translator.R;

public class InfoPanelBindingImpl extends InfoPanelBinding {
    /**
     * Starts at -1 but is set to 1 by invalidateAll at the end of the constructor.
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

    public InfoPanelBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // 7 slots: the root at 0 and the six ids above at 1 to 6.
        this(component, rootView, mapBindings(component, rootView, 7, null, viewIdIndexes));
    }

    private InfoPanelBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change reported here can mark the binding dirty.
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
