/*
 * Builds a DssafBinding from a 6-slot array that mapBindings fills from the root (slot 0) and five
 * ids. Slots 2, 5, 1 and 4 are passed on as the typed fields, and slot 3 is not kept. Afterwards
 * only mDirtyFlags changes: invalidateAll sets it to 0x1, hasPendingBindings tests it for nonzero,
 * and executeBindings clears it without updating any view.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public class DssafBindingImpl extends DssafBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices the constructor casts: card_container gives the
        // ConstraintLayout in slot 1, back the image in slot 2, title_text_0825 the text view in
        // slot 4, and frame_container the FrameLayout in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.id_0298, 3);
        sViewsWithIds.put(R.id.title_text_0825, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
    }

    public DssafBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DssafBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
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
