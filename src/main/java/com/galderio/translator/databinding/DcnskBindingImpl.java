/*
 * Concrete dcnsk binding. It maps the inflated tree into nine slots and passes slots 1 to 8 to the
 * base as typed views. After that it keeps only a one-bit dirty flag, because the layout declares
 * no variables or observables. Construction ends with invalidateAll, so one rebind is requested,
 * and executeBindings only resets the flag to 0.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout dcnsk with no variables, so binding only clears the dirty flag.
 */
public class DcnskBindingImpl extends DcnskBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.sub_pay_tip_layout, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_header_image, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_banner_pager, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_banner_indicator, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_benefit_recycler, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_footer_image, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_protocol_text, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.sub_renewal_check_box, 8);
    }

    public DcnskBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size of 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds. An id
        // added at slot 9 would need 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DcnskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.lib.banner.indictor.BannerIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating sets exactly 0x1. In the constructor this
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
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
            // Accepts any id and value and stores nothing, since the layout declares no variables
            // to set.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled and no rebind follows from one.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
