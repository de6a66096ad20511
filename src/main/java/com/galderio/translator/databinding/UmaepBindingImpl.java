/*
 * Creates the umaep binding by filling a 17-slot array from the view tree with the static id
 * table. It then casts slots 1 to 16 into the parent's fields in order and tags the root. With no
 * variables or observed fields, the only state is a dirty flag guarded by the object's lock.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout umaep with no variables, so binding only clears the dirty flag.
 */
public class UmaepBindingImpl extends UmaepBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. It is built once in the
     * static block and is read by the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        // For example, card_view2 is put at slot 8, so bindings[8] is cast to CardView and becomes
        // cardView2. Changing a slot here without changing that cast moves a view into the wrong
        // field or makes the cast fail.
        sViewsWithIds.put(com.galderio.translator.R.id.root_layout, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.close_button, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.name_input, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.content_input, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.count_text, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.card_view1, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.image_view1, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.card_view2, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.image_view2, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.card_view3, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.image_view3, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.add_photo_button, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.pick_button, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.limit_hint, 14);
        sViewsWithIds.put(com.galderio.translator.R.id.pay_button, 15);
        sViewsWithIds.put(com.galderio.translator.R.id.submit_button, 16);
    }

    public UmaepBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Receives the array from the public constructor's mapBindings call. The field initializer
     * sets mDirtyFlags to all ones right after super returns, and invalidateAll at the end narrows
     * it to 0x1.
     */
    private UmaepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, per the flag map below, so any value other than 0 means a
                // rebind is due.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no views to update, the rebind consists only of zeroing the flag. This makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
