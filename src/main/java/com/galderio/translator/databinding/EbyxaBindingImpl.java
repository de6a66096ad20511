/*
 * Builds the binding for layout ebyxa, which embeds one included layout, xrwqm; that layout's
 * binding sits in slot 1 and becomes dividerBinding. The constructor links the child with
 * setContainedBinding before the first invalidateAll, so the child's rebind requests flow up
 * through this binding. From then on the parent forwards work to the child. invalidateAll also
 * invalidates it, hasPendingBindings counts its state, and setLifecycleOwner hands it the same
 * owner. executeBindings clears this binding's flags and then executes the child. Bit 0x2 marks a
 * full rebind, and bit 0x1 marks a change reported by the child through onFieldChange.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout ebyxa with no variables; a rebind only runs the included divider binding.
 */
public class EbyxaBindingImpl extends EbyxaBinding  {

    /**
     * Describes included layouts and is sized to the same 9 slots as the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // Within the root view (slot 0), the include of layout xrwqm is inflated from
        // R.layout.xrwqm, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"xrwqm"},
            new int[] {1},
            new int[] {com.galderio.translator.R.layout.xrwqm});
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because the included binding fills it, not an id
        // lookup.
        sViewsWithIds.put(com.galderio.translator.R.id.close_icon, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.share_icon, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.title_text, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.description_text, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.menu_icon, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.content_layout, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.divider, 8);
    }

    public EbyxaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EbyxaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-1 child binding is passed seventh, between the slot-7 ConstraintLayout and the
        // slot-8 View, so parameter order and slot order differ here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.galderio.translator.databinding.XrwqmBinding) bindings[1]
            , (android.view.View) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This must run before invalidateAll. It makes the child forward its rebind requests to
        // this binding, so the child's invalidateAll below schedules through the parent.
        setContainedBinding(this.dividerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. Bit 0x1 stays clear here because it only records
                // child notifications.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty as well, so one rebind pass refreshes both.
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unexecuted
        // changes.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its lifecycle-aware updates follow this binding's
        // lifecycle.
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the one case handled; any other id returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                // field id 0 is BR._all: the whole included binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Example: flags at 0x0 become 0x1 after a whole-child change, so
                            // hasPendingBindings turns true.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A change to a single property of the child returns false and leaves the flags
                // alone.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, after this binding's flags are cleared.
        executeBindingsOn(dividerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
