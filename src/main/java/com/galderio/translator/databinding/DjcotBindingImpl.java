/*
 * Binds a layout whose views are mapped into a 7-slot array, though none are kept: only the root
 * FrameLayout in slot 0 is touched, to clear its tag. mDirtyFlags is the only state. invalidateAll
 * sets it to 0x1, hasPendingBindings reports any nonzero value, and executeBindings clears it
 * without updating views.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galderio.translator.R;

public class DjcotBindingImpl extends DjcotBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6; with slot 0 for the root, this fills the 7 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_07f9, 1);
        sViewsWithIds.put(R.id.id_07f7, 2);
        sViewsWithIds.put(R.id.id_08d3, 3);
        sViewsWithIds.put(R.id.id_07f8, 4);
        sViewsWithIds.put(R.id.id_091c, 5);
        sViewsWithIds.put(R.id.id_029d, 6);
    }

    public DjcotBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DjcotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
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
