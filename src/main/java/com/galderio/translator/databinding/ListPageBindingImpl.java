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

/**
 * No variables and no observed fields, so executeBindings only clears the dirty flags.
 */
public class ListPageBindingImpl extends ListPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four ids fill slots 1 to 24. Slot 0 is the root, which is why mapBindings gets
        // 25. Slots 2 and 7 to 12 are filled but not passed on to any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298601, 1);
        sViewsWithIds.put(2131298202, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(2131298397, 4);
        sViewsWithIds.put(2131296969, 5);
        sViewsWithIds.put(2131298409, 6);
        sViewsWithIds.put(2131297904, 7);
        sViewsWithIds.put(2131296516, 8);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 9);
        sViewsWithIds.put(2131296507, 10);
        sViewsWithIds.put(2131298313, 11);
        sViewsWithIds.put(2131297715, 12);
        sViewsWithIds.put(2131296427, 13);
        sViewsWithIds.put(2131296430, 14);
        sViewsWithIds.put(2131296973, 15);
        sViewsWithIds.put(2131296508, 16);
        sViewsWithIds.put(2131298558, 17);
        sViewsWithIds.put(2131297721, 18);
        sViewsWithIds.put(2131296941, 19);
        sViewsWithIds.put(2131298323, 20);
        sViewsWithIds.put(2131296940, 21);
        sViewsWithIds.put(2131297712, 22);
        sViewsWithIds.put(2131298346, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }

    public ListPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null includes because this layout has no included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow ListPageBinding's parameters. A cast throws ClassCastException
        // during construction if the view at that id changes type.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value means a rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever sets a flag.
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
