/*
 * Binds HhpvzBinding over a 14-slot array: slot 0 is the root and slots 1–13 are id-mapped views,
 * with no includes. The private constructor casts ten slots into the base fields and type-checks
 * three more: a StatusBar, a ConstraintLayout and an image view. It then clears the root's lookup
 * tag and tags the root with this binding. With no variables or observed fields, one dirty bit is
 * the whole state; invalidateAll sets it and executeBindings clears it, and no view is updated.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galderio.translator.R;
import com.media.picker.widget.StatusBar;

public class HhpvzBindingImpl extends HhpvzBinding {

    /**
     * For example, R.id.pager goes to slot 2 and becomes pager, while slot 1 holds the StatusBar
     * that gets no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_0734, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.id_00c9, 6);
        sViewsWithIds.put(R.id.title_text_00d1, 7);
        sViewsWithIds.put(R.id.subtitle_text_00d2, 8);
        sViewsWithIds.put(R.id.prev_button, 9);
        sViewsWithIds.put(R.id.date_text, 10);
        sViewsWithIds.put(R.id.next_button, 11);
        sViewsWithIds.put(R.id.page_count_text, 12);
        sViewsWithIds.put(R.id.favorite_button, 13);
    }

    public HhpvzBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 14 is the highest slot index (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Arguments follow HhpvzBinding's constructor, not slot order: dateText comes from slot 10 but
     * is passed after slot 13's favoriteButton.
     */
    private HhpvzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // views without a field; cast only to check their type
        AppCompatImageView imageAt6 = (AppCompatImageView) bindings[6];
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        StatusBar statusBar = (StatusBar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 instead of the all-ones initializer and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Bit 0 is the full-invalidate bit; there is no included binding to invalidate.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while that bit is set, from construction until executeBindings runs.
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
     * No variables exist, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are registered, so every change is ignored and false is returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the bit, because there are no expressions or included bindings to execute.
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
