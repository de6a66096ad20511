/*
 * Binds GsgelBinding over an 11-slot array: slot 0 is the root and slots 1–10 are views found
 * through sViewsWithIds, with null passed as the include table. The private constructor casts six
 * slots into the base fields and only type-checks four more. With no variables and no observed
 * fields, the only state is one dirty bit. invalidateAll sets it and executeBindings clears it,
 * and neither changes a view.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.pay.honor.R;

public class GsgelBindingImpl extends GsgelBinding {

    /**
     * Each entry sends a view id to its slot; for example, R.id.refresh_layout lands in slot 6 and
     * becomes refreshLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.id_0670, 4);
        sViewsWithIds.put(R.id.left_text, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.header_layout_011e, 8);
        sViewsWithIds.put(R.id.id_02a8, 9);
        sViewsWithIds.put(R.id.id_0810, 10);
    }

    public GsgelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 11 is the highest slot index (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Casts follow GsgelBinding's parameter order: slot 8 becomes headerLayout and slot 2 becomes
     * footerLayout.
     */
    private GsgelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // views without a field; cast only to check their type
        AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        View viewAt1 = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 instead of the all-ones initializer and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Bit 0 is the full-invalidate bit here, and there is no included binding to forward to.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the single bit is set, for example from construction until
     * executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base constructor registers no local fields, so no change is handled and false is always
     * returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the bit; there are no expressions or included bindings to run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
