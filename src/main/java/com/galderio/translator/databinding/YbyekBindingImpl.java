package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class YbyekBindingImpl extends YbyekBinding  {

    /**
     * Each view id maps to a bindings slot; the 27 ids take slots 1 to 27, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296915, 1);
        sViewsWithIds.put(2131298586, 2);
        sViewsWithIds.put(2131298022, 3);
        sViewsWithIds.put(2131298021, 4);
        sViewsWithIds.put(2131298023, 5);
        sViewsWithIds.put(2131298024, 6);
        sViewsWithIds.put(2131298025, 7);
        sViewsWithIds.put(2131298026, 8);
        sViewsWithIds.put(2131298583, 9);
        sViewsWithIds.put(2131297685, 10);
        sViewsWithIds.put(2131296907, 11);
        sViewsWithIds.put(2131296518, 12);
        sViewsWithIds.put(2131296897, 13);
        sViewsWithIds.put(2131298248, 14);
        sViewsWithIds.put(2131298247, 15);
        sViewsWithIds.put(2131296498, 16);
        sViewsWithIds.put(2131296639, 17);
        sViewsWithIds.put(2131298244, 18);
        sViewsWithIds.put(2131298243, 19);
        sViewsWithIds.put(2131296501, 20);
        sViewsWithIds.put(2131296737, 21);
        sViewsWithIds.put(2131298252, 22);
        sViewsWithIds.put(2131298251, 23);
        sViewsWithIds.put(2131296500, 24);
        sViewsWithIds.put(2131296263, 25);
        sViewsWithIds.put(2131298246, 26);
        sViewsWithIds.put(2131298245, 27);
    }

    public YbyekBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 slots = root + 27 views with ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private YbyekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[2]
            );
        // Views with ids that this binding keeps no field for
        AppCompatImageView imageView25 = (AppCompatImageView) bindings[25];
        // These views have no fields but are still cast, so changing one's type in the layout
        // throws ClassCastException here.
        AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
        AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
        AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tag on bindings[0] comes first: setRootTag may keep this binding in the
        // same plain tag, which a later setTag(null) would wipe.
        setRootTag(root);
        // Leaves exactly one dirty bit set and requests a rebind; executeBindings then only clears
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: this binding declares no variables, so 0x1 stands for
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
        // Nothing is observed (local field count 0), so no change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are bound to data; running bindings only clears the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
