/*
 * Builds a concrete binding whose views are all located but none are kept. A static table maps
 * twenty-six ids to slots 1 through 26, the runtime fills a twenty-seven-slot array from the
 * inflated tree, and the constructor only casts each slot to its expected type. The casts include
 * a recycler view, a radio group with two radio buttons, image views and many text views, so a
 * type change in the layout fails at construction. The flag is set to dirty on creation and
 * cleared by executeBindings with no view work.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.pay.honor.R;

public class MycmjBindingImpl extends MycmjBinding  {

    /**
     * All ids here come from one R class in another package, so the layout's ids must resolve
     * there; slot 0 stays free for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.id_0944, 4);
        sViewsWithIds.put(R.id.id_08e0, 5);
        sViewsWithIds.put(R.id.id_082f, 6);
        sViewsWithIds.put(R.id.id_0832, 7);
        sViewsWithIds.put(R.id.id_0831, 8);
        sViewsWithIds.put(R.id.id_082e, 9);
        sViewsWithIds.put(R.id.id_082d, 10);
        sViewsWithIds.put(R.id.id_0830, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.id_06d0, 13);
        sViewsWithIds.put(R.id.id_06a6, 14);
        sViewsWithIds.put(R.id.id_06a5, 15);
        sViewsWithIds.put(R.id.id_02b6, 16);
        sViewsWithIds.put(R.id.id_0840, 17);
        sViewsWithIds.put(R.id.id_083f, 18);
        sViewsWithIds.put(R.id.id_0841, 19);
        sViewsWithIds.put(R.id.id_02b8, 20);
        sViewsWithIds.put(R.id.id_0844, 21);
        sViewsWithIds.put(R.id.id_0843, 22);
        sViewsWithIds.put(R.id.id_0845, 23);
        sViewsWithIds.put(R.id.id_082b, 24);
        sViewsWithIds.put(R.id.id_07fa, 25);
        sViewsWithIds.put(R.id.id_029e, 26);
    }

    /**
     * Starts at -1, with every bit set, and is narrowed to 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MycmjBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty-seven slots hold the root at index 0 plus the twenty-six mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private MycmjBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes only the root, so no located view becomes a field, and the casts below
        // are the only use of each slot.
        super(bindingComponent, root
            );
        // Views without a field of their own are only type-checked
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView26 = (AppCompatImageView) bindings[26];
        AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
        AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
        RadioButton radioButton15 = (RadioButton) bindings[15];
        RadioButton radioButton14 = (RadioButton) bindings[14];
        RecyclerView recyclerView12 = (RecyclerView) bindings[12];
        RadioGroup radioGroup13 = (RadioGroup) bindings[13];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
        AppCompatTextView textView24 = (AppCompatTextView) bindings[24];
        AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
        AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        View view1 = (View) bindings[1];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root, cast to LinearLayout just above, has had its tag cleared; setRootTag now
        // records this binding on it.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the scheduled rebind runs
        // executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
}
