/*
 * Binds the list page layout, which holds no variables or observable fields. The constructor walks
 * the inflated tree once through mapBindings and collects the root and twenty-four id-mapped views
 * into a twenty-five-slot array. It casts seventeen of them into the base class fields, tags the
 * root and schedules a first bind. After that, dirty state is one catch-all flag that
 * invalidateAll sets and executeBindings clears, and executeBindings writes no view.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

public class ListPageBindingImpl extends ListPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example of how slots become fields: divider_view lands in slot 1 and becomes divider,
        // and duration_text in slot 4 becomes dateText.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.duration_text, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.id_0670, 7);
        sViewsWithIds.put(R.id.left_text, 8);
        // This id is taken from the Material library's R class rather than the app's; whatever
        // view carries it fills slot 9.
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 9);
        sViewsWithIds.put(R.id.id_00fb, 10);
        sViewsWithIds.put(R.id.id_0809, 11);
        sViewsWithIds.put(R.id.id_05b3, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
        sViewsWithIds.put(R.id.share_icon, 15);
        sViewsWithIds.put(R.id.content_layout_00fc, 16);
        sViewsWithIds.put(R.id.progress_bar_08fe, 17);
        sViewsWithIds.put(R.id.loading_animation, 18);
        sViewsWithIds.put(R.id.right_icon, 19);
        sViewsWithIds.put(R.id.price_text, 20);
        sViewsWithIds.put(R.id.left_icon, 21);
        sViewsWithIds.put(R.id.list_container, 22);
        sViewsWithIds.put(R.id.name_text_082a, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }

    public ListPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count has to exceed the largest slot number, 24, so every listed id fits; slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional against ListPageBinding's constructor, for example slot 16 to
        // contentLayout and slot 24 to recyclerView; each must match the view's class in the
        // layout, or a ClassCastException is thrown.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[22]
            , (LottieAnimationView) bindings[18]
            , (RecyclerView) bindings[24]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (ProgressBar) bindings[17]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later; the root's
        // layout tag has already been cleared.
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single catch-all flag; any nonzero value makes hasPendingBindings return
                // true.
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
        // Reports every variable id as handled and ignores the value; this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
