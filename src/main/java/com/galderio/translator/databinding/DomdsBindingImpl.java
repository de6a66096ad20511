/*
 * Builds a DomdsBinding by mapping the inflated tree into a 28-slot array and passing nine of the
 * slots to the superclass as its typed view fields. mapBindings fills slots from the id table,
 * with the root in slot 0. Slots that are never passed on, such as 2, 4, 7, 8 and 14 to 27, are
 * found but not kept. The only state is mDirtyFlags: invalidateAll sets it to 0x1,
 * hasPendingBindings tests it for nonzero, and executeBindings clears it without updating any
 * view.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.honor.R;

public class DomdsBindingImpl extends DomdsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id fixes a slot, and the constructor reads slots 3, 13, 5, 11, 9, 6, 10, 1 and 12
        // in that order. Renumbering an entry means updating the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.id_0944, 4);
        sViewsWithIds.put(R.id.title_text_061d, 5);
        sViewsWithIds.put(R.id.card_container_0910, 6);
        sViewsWithIds.put(R.id.id_024f, 7);
        sViewsWithIds.put(R.id.id_0251, 8);
        sViewsWithIds.put(R.id.avatar_image_090b, 9);
        sViewsWithIds.put(R.id.subtitle_text_0911, 10);
        sViewsWithIds.put(R.id.action_icon, 11);
        sViewsWithIds.put(R.id.footer_text_0961, 12);
        sViewsWithIds.put(R.id.container_layout, 13);
        sViewsWithIds.put(R.id.id_061a, 14);
        sViewsWithIds.put(R.id.id_08e0, 15);
        sViewsWithIds.put(R.id.id_082f, 16);
        sViewsWithIds.put(R.id.id_0832, 17);
        sViewsWithIds.put(R.id.id_0831, 18);
        sViewsWithIds.put(R.id.id_082e, 19);
        sViewsWithIds.put(R.id.id_082d, 20);
        sViewsWithIds.put(R.id.id_0830, 21);
        sViewsWithIds.put(R.id.id_02b6, 22);
        sViewsWithIds.put(R.id.id_083f, 23);
        sViewsWithIds.put(R.id.id_02b8, 24);
        sViewsWithIds.put(R.id.id_0843, 25);
        sViewsWithIds.put(R.id.id_02b7, 26);
        sViewsWithIds.put(R.id.id_0842, 27);
    }

    public DomdsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private DomdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException at construction if the view in that slot has a
        // different type, so layout edits must keep these types.
        super(bindingComponent, root, (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[13],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[11],
                (ShapeableImageView) bindings[9],
                (CardView) bindings[6],
                (AppCompatTextView) bindings[10],
                (View) bindings[1],
                (AppCompatTextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initialization has filled mDirtyFlags with all ones, replacing that
        // value with 0x1 before the first rebind.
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
