/*
 * Fills the fields of ActivitySingleProductBinding from an inflated tree. The static table gives
 * eighteen ids their slots. The public constructor has mapBindings collect them into a 19-slot
 * array. The private constructor casts each slot into the superclass in its parameter order,
 * clears the root's layout tag through clRoot, tags the root with this binding and marks it dirty.
 * With no variables, the other methods only set, read and reset mDirtyFlags under the instance
 * lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.galderio.translator.R;

/**
 * Binding of activity_single_product with no variables: slot 0 is the root (clRoot), found by
 * tag; slots 1 to 18 are views found by id.
 */
public class ActivitySingleProductBindingImpl extends ActivitySingleProductBinding  {

    /**
     * Example: sp_title maps to slot 13, which the private constructor passes as titleText, cast
     * to AppCompatTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_agree_check, 1);
        sViewsWithIds.put(R.id.sp_alipay, 2);
        sViewsWithIds.put(R.id.sp_pay_card, 3);
        sViewsWithIds.put(R.id.sp_agreement, 4);
        sViewsWithIds.put(R.id.sp_close, 5);
        sViewsWithIds.put(R.id.sp_customer, 6);
        sViewsWithIds.put(R.id.sp_pay, 7);
        sViewsWithIds.put(R.id.sp_link_text, 8);
        sViewsWithIds.put(R.id.sp_loading, 9);
        sViewsWithIds.put(R.id.sp_note, 10);
        sViewsWithIds.put(R.id.sp_pay_ways, 11);
        sViewsWithIds.put(R.id.sp_subtitle, 12);
        sViewsWithIds.put(R.id.sp_title, 13);
        sViewsWithIds.put(R.id.sp_light, 14);
        sViewsWithIds.put(R.id.sp_gallery, 15);
        sViewsWithIds.put(R.id.sp_wechat, 16);
        // content_view and countdown_text take slots 17 and 18, the last two arguments, though
        // their fields are declared before vpGallery.
        sViewsWithIds.put(R.id.content_view, 17);
        sViewsWithIds.put(R.id.countdown_text, 18);
    }

    public ActivitySingleProductBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 19 must stay one above the highest slot used above, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Slot 0 goes third, into clRoot, between alipayView and cvPay, and every other slot follows
     * the parameter order. A view of the wrong type at an id throws ClassCastException, while a
     * missing id leaves a null slot.
     */
    private ActivitySingleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (ProgressBar) bindings[9],
                (AppCompatTextView) bindings[10],
                (LinearLayout) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (View) bindings[14],
                (ViewPager2) bindings[15],
                (LinearLayout) bindings[16],
                (FrameLayout) bindings[17],
                (AppCompatTextView) bindings[18]);
        // Reads clRoot, the root from slot 0, so it must follow the super call that stores it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value, which is set once super returns, with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Only the flag write is locked; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero from construction until executeBindings resets it to 0.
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
     * Accepts any id and returns true without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so the pass only clears the flag.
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
    //end
}
