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

/**
 * Binding with 28 slots, of which nine are exposed as fields; the rest are mapped only so
 * mapBindings can place every view.
 */
public class DomdsBindingImpl extends DomdsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by tag; slots 1 to 27 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298601, 1);
        sViewsWithIds.put(2131298202, 2);
        // The only entry keyed by a constant from R instead of a literal; it must resolve to the
        // id used in the layout for slot 3.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131298628, 4);
        sViewsWithIds.put(2131297821, 5);
        sViewsWithIds.put(2131298576, 6);
        sViewsWithIds.put(2131296847, 7);
        sViewsWithIds.put(2131296849, 8);
        sViewsWithIds.put(2131298571, 9);
        sViewsWithIds.put(2131298577, 10);
        sViewsWithIds.put(2131297822, 11);
        sViewsWithIds.put(2131298657, 12);
        sViewsWithIds.put(2131297816, 13);
        sViewsWithIds.put(2131297818, 14);
        sViewsWithIds.put(2131298528, 15);
        sViewsWithIds.put(2131298351, 16);
        sViewsWithIds.put(2131298354, 17);
        sViewsWithIds.put(2131298353, 18);
        sViewsWithIds.put(2131298350, 19);
        sViewsWithIds.put(2131298349, 20);
        sViewsWithIds.put(2131298352, 21);
        sViewsWithIds.put(2131296950, 22);
        sViewsWithIds.put(2131298367, 23);
        sViewsWithIds.put(2131296952, 24);
        sViewsWithIds.put(2131298371, 25);
        sViewsWithIds.put(2131296951, 26);
        sViewsWithIds.put(2131298370, 27);
    }

    public DomdsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 28 must stay one above the highest slot used above, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private DomdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: iconImage is slot 3,
        // containerLayout 13 and dividerView 1.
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
        // No variables exist; any id is reported as set.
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
