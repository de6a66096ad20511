/*
 * Binds the sections page layout, which has no variables or observables. The constructor maps
 * twelve slots by id, passes five views to the base fields, tags the root and sets the single
 * catch-all dirty flag. executeBindings only clears that flag.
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

import com.tools.pay.honor.R;

public class SectionsPageBindingImpl extends SectionsPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        // This id comes from a different R class than the ids around it; it still fills slot 5.
        sViewsWithIds.put(com.tools.pay.R.id.divider, 5);
        sViewsWithIds.put(R.id.id_08d7, 6);
        sViewsWithIds.put(R.id.id_07f6, 7);
        sViewsWithIds.put(R.id.action_text_07c2, 8);
        sViewsWithIds.put(R.id.id_07ed, 9);
        sViewsWithIds.put(R.id.id_0846, 10);
        sViewsWithIds.put(R.id.body_layout, 11);
    }

    public SectionsPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0 and the ids in slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SectionsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: slot 3 back becomes backButton, slot 4 header_layout becomes
        // headerLayout, slot 11 body_layout becomes bodyLayout, slot 2 card_container becomes
        // footerLayout and slot 8 action_text_07c2 becomes actionText.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag; while it is set, hasPendingBindings returns true.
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
        // Reports every variable id as handled and ignores the value; this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so resetting the flag to 0 is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
