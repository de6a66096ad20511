/*
 * Builds the fhfdf binding with one pass of mapBindings over the inflated tree. That pass puts the
 * root in slot 0 and the fifteen id-matched views in slots 1 to 15, then casts each slot into the
 * parent's final fields. With no variables, includes or observed fields, mDirtyFlags is the only
 * state. invalidateAll sets it to 0x1, during construction and on later forced refreshes;
 * executeBindings clears it; hasPendingBindings reads it. executeBindings writes no view, so a
 * rebind changes nothing on screen, and callers update the views directly through the fields.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fhfdf with no variables, so binding only clears the dirty flag.
 */
public class FhfdfBindingImpl extends FhfdfBinding  {

    /**
     * Keys are view ids and values are slots. put replaces an earlier value for the same key, so
     * each id must appear once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.back_button, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.close_icon, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.content_layout, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.date_text, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.detail_text, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.divider, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.left_icon, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.list_container, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.loading_animation, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.name_text, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.progress_bar, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.recycler_view, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.share_icon, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.subtitle_text, 14);
        sViewsWithIds.put(com.galderio.translator.R.id.title_text, 15);
    }

    /**
     * Passing null for includes means mapBindings creates no child bindings for this layout.
     */
    public FhfdfBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * bindings[0] holds the root ConstraintLayout. It is not passed to the parent, but its tag is
     * cleared after the super call.
     */
    private FhfdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined and covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored. Returning true means callers never get an
        // unknown-variable result.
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
            // Marks the binding clean; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
