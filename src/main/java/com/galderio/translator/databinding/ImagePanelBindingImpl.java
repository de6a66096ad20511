/*
 * Binds an image panel layout that contains one included layout, and tracks its own dirty state
 * alongside the included binding's. The constructor maps ten slots, hands the views to the base
 * class, links the include as a contained binding and invalidates everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then pass the call to the included binding. As a result the include rebinds, reports pending
 * work and follows the lifecycle together with the panel.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galderio.translator.R;

public class ImagePanelBindingImpl extends ImagePanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings; the include entry says that inside
        // slot 0, the root, the layout tagged xrwqm goes to slot 1 and is bound with
        // R.layout.xrwqm.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"xrwqm"},
            new int[] {1},
            new int[] {R.layout.xrwqm});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 2 to 9, after the root and the include.
        sViewsWithIds.put(R.id.id_00d4, 2);
        sViewsWithIds.put(R.id.id_00d3, 3);
        sViewsWithIds.put(R.id.id_00be, 4);
        sViewsWithIds.put(R.id.id_00bf, 5);
        sViewsWithIds.put(R.id.id_00c1, 6);
        sViewsWithIds.put(R.id.id_00c2, 7);
        sViewsWithIds.put(R.id.id_00bb, 8);
        sViewsWithIds.put(R.id.id_0735, 9);
    }

    public ImagePanelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImagePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts against the base constructor; slot 1 is passed as an XrwqmBinding, not
        // a View, because it holds the include's binding.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (XrwqmBinding) bindings[1]
            , (View) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its container before the first invalidateAll,
        // which also invalidates the include.
        setContainedBinding(this.includeDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the catch-all flag; flag 0 (0x1) is kept for changes the include
                // reports.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately to rebind
        // in full.
        includeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the panel, so anyone waiting on the
        // panel also waits for it.
        if (includeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and ignores the value; this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include uses the panel's lifecycle.
        includeDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field 0 is the included binding; field id 0 means all of its properties changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Example: the include reports local field 0 with fieldId 0, so bit
                            // 0x1 is set, mDirtyFlags becomes nonzero and hasPendingBindings
                            // returns true.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Any other property id from the include is ignored and reported as unhandled.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings as part of this pass.
        executeBindingsOn(includeDivider);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDivider
        flag 1 (0x2L): null
    flag mapping end*/
}
