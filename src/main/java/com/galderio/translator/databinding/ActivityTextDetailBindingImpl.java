/*
 * Looks up the text-detail page's close, source text, result text, speak, copy, collect and open
 * views once by id and hands them to the parent binding's fields. Dirty state is one long guarded
 * by this instance's lock: invalidateAll sets bit 0 and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether any bit remains.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout activity_text_detail with no variables, so binding only clears the dirty flag.
 */
public class ActivityTextDetailBindingImpl extends ActivityTextDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.detail_close, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_source_text, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_result_text, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_speak, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_copy, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_collect, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_open, 7);
    }

    public ActivityTextDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTextDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type expected at that position, so changing a view's type
        // in the layout makes this cast throw.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's layout tag was cleared just
        // above.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; while it is set, hasPendingBindings returns true.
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
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Also clears the all-ones value the field starts with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
