/*
 * Connects the activity_screen_translate view tree to its binding fields. A static table gives
 * twelve view ids the slots 1 to 12. The public constructor has mapBindings collect the tree into
 * an array of those slots. The private constructor casts each slot into the superclass, clears the
 * root's layout tag, tags the root with this binding and marks it dirty. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it, each
 * under the instance lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout activity_screen_translate with no variables, so binding only clears the dirty flag.
 */
public class ActivityScreenTranslateBindingImpl extends ActivityScreenTranslateBinding  {

    /**
     * Maps R.id values to array slots. For example, iv_swap goes to slot 8 and reaches the
     * superclass as the eighth view, cast to AppCompatImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.status_bar, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.iv_back, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.iv_settings, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.iv_float_ball, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_translate_state, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.layout_source, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_source_language, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.iv_swap, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.layout_target, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_target_language, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.layout_popup, 11);
        // A new view here needs its own slot, a larger array size in the public constructor and a
        // matching cast in the private one.
        sViewsWithIds.put(com.galderio.translator.R.id.auto_hide_switch, 12);
    }

    public ActivityScreenTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot order must match the order in which the superclass takes its views. A view of another
     * type at a mapped id fails its cast with ClassCastException, while an id absent from the
     * layout leaves its slot null.
     */
    private ActivityScreenTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so 0x1 replaces the all-ones start value of
        // mDirtyFlags before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flag.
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
     * Returns true for any id and keeps no reference to the value.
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
     * No view reads a value, so the pass is only the reset that makes hasPendingBindings false
     * again.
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
