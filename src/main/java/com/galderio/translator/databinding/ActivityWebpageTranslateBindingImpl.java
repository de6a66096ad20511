/*
 * Builds ActivityWebpageTranslateBinding from an inflated tree. A static table assigns fourteen
 * view ids the slots 1 to 14. The public constructor has mapBindings fill the array. The private
 * constructor casts those slots in order into the superclass, clears the root's tag, tags the root
 * with this binding and marks it dirty. mDirtyFlags is the sole state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, each under the instance lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout activity_webpage_translate with no variables, so binding only clears the dirty flag.
 */
public class ActivityWebpageTranslateBindingImpl extends ActivityWebpageTranslateBinding  {

    /**
     * For example, url_input maps to slot 4, which reaches the superclass as urlInput, cast to
     * AppCompatEditText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        // root_layout gets slot 1, apart from slot 0, so rootLayout and the binding root are
        // filled separately.
        sViewsWithIds.put(com.galderio.translator.R.id.root_layout, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.anchor_view, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.close_button, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.url_input, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.clear_button, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.open_url_button, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.cancel_text, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.progress_bar, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.web_container, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.go_back_button, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.go_back_text, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.go_forward_button, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.go_forward_text, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.language_button, 14);
    }

    public ActivityWebpageTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * A view whose type differs from its cast throws ClassCastException. An id missing from the
     * layout leaves its slot null, which the casts let through.
     */
    private ActivityWebpageTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so 0x1 replaces the all-ones start value before the
        // first pass.
        invalidateAll();
    }

    /**
     * Only the flag write is locked; requestRebind is called once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings sets the flag to 0.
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
     * Returns true for every id and stores nothing.
     */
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

    /**
     * No view is bound to a value, so the pass only clears the flag.
     */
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
