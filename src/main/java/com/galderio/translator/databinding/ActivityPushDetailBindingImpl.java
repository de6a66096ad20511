/*
 * The public constructor maps the inflated tree into a five-slot array, placing each view listed
 * in sViewsWithIds at its index, and the private constructor casts slots 1 to 4 to the image and
 * text views the base class stores. It then clears the root ConstraintLayout's tag, marks the root
 * as this binding's and invalidates, so a first binding pass is queued. mDirtyFlags is read and
 * written under the object's lock: 1 after invalidateAll, 0 after executeBindings.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout activity_push_detail with no variables, so binding only clears the dirty flag.
 */
public class ActivityPushDetailBindingImpl extends ActivityPushDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.ivBack, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.tvTitle, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.tvTime, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.tvContent, 4);
    }

    public ActivityPushDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the root plus the four ids in sViewsWithIds, at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPushDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match sViewsWithIds and the base constructor's parameters: ivBack,
        // tvTitle, tvTime, tvContent.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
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
            // Accepts any id, as there are no variables to hold.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
