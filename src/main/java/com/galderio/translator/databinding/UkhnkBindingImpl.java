/*
 * Builds the ukhnk binding in three steps. The static table gives each view id a slot, mapBindings
 * fills a 15-slot array from the view tree, and the private constructor casts slots 1 to 14 into
 * the parent's fields before tagging the root. No variables or observed fields exist, so the dirty
 * flag is the only state. invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, with each read and write made under the object's lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout ukhnk with no variables, so binding only clears the dirty flag.
 */
public class UkhnkBindingImpl extends UkhnkBinding  {

    /**
     * Keys are view ids and values are slot indexes. It is filled once in the static block and is
     * read by mapBindings in the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index cast in the private constructor. A new view needs a
        // new slot here, a larger array size in the public constructor, and a matching parameter
        // in the parent constructor.
        sViewsWithIds.put(com.galderio.translator.R.id.container, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.title_text, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.back_button, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.search_input, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.clear_button, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.hide_button, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.search_layout, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.recycler_view, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.confirm_button, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.net_error_view, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.error_image, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.empty_layout, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.empty_image, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.indicator_view, 14);
    }

    public UkhnkBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private UkhnkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (app.click.LanguageIndicatorView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // Runs after the field initializer has set all 64 dirty bits. It narrows them to bit 0 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, both the initial all-ones value and the 0x1 set
            // by invalidateAll.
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
        // Zeroing the flag is the whole bind step, since there are no expressions to apply. After
        // this, hasPendingBindings returns false until invalidateAll runs again.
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
