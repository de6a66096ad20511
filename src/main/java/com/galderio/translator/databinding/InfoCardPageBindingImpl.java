/*
 * Binds the info card page layout, which holds no variables or observable fields. The constructor
 * collects the root and fifteen id-mapped views into a sixteen-slot array and passes eleven of
 * them to the base class fields. It then tags the root and marks the binding dirty. Dirty tracking
 * is a single catch-all flag that executeBindings clears without writing to any view.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public class InfoCardPageBindingImpl extends InfoCardPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the constructor reads back; for example, card_container
        // lands in slot 1 and becomes cardContainer, and back in slot 2 becomes backButton. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.id_0670, 3);
        sViewsWithIds.put(R.id.id_0136, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.amount_text, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.tag_text, 8);
        sViewsWithIds.put(R.id.arrow_icon, 9);
        sViewsWithIds.put(R.id.value_text_07de, 10);
        sViewsWithIds.put(R.id.label_text_0827, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.id_07c0, 13);
        sViewsWithIds.put(R.id.id_00de, 14);
        sViewsWithIds.put(R.id.status_text, 15);
    }

    public InfoCardPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: the root at 0 plus the ids in slots 1 to 15, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private InfoCardPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException while the page is being bound.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later; the root's
        // layout tag has already been cleared.
        setRootTag(root);
        // Field initializers have already set every dirty bit; this replaces them with flag 0 and
        // schedules the first executeBindings.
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
            // There is nothing to write into the views, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
