/*
 * Concrete binding for activity_renewal_tabs: the public constructor has mapBindings fill a
 * twelve-slot array from the inflated tree, with the root in slot 0 and the views listed in
 * sViewsWithIds at indexes 1 to 11, and the private constructor casts those slots to the types the
 * base constructor expects. It then clears the root ConstraintLayout's tag, marks the root as this
 * binding's and calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings only resets the flag to 0, hasPendingBindings reports whether it is nonzero, and
 * each of these holds the object's lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout activity_renewal_tabs with no variables, so binding only clears the dirty flag.
 */
public class ActivityRenewalTabsBindingImpl extends ActivityRenewalTabsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.viewPager, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.ivBack, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.radioGroup, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.rbAutoSub, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.rbOpens, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.tvNickName, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.ivHead, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.ivSubVipTag, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.tvVipDesc, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.ivRenewalTopLeft, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.ivRenewalTopRight, 11);
    }

    public ActivityRenewalTabsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots are the root plus the eleven ids above; the largest index, 11, must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityRenewalTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the view with that id in the layout is of a
        // different type.
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
            // Returns true for any variableId, since no variable is declared.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start, so the binding counts as pending before its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
