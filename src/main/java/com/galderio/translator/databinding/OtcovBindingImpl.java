/*
 * Builds the concrete binding from a six-id table. Slots 2 and 1 become the close icon and content
 * frame, while slots 3 to 6 are four text views that are cast but not kept. The root must be a
 * LinearLayout. The dirty flag is set on creation and cleared by executeBindings without touching
 * any view.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galderio.translator.R;

public class OtcovBindingImpl extends OtcovBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.close_icon_0945, 2);
        sViewsWithIds.put(R.id.id_094a, 3);
        sViewsWithIds.put(R.id.id_0947, 4);
        sViewsWithIds.put(R.id.id_0948, 5);
        sViewsWithIds.put(R.id.id_0949, 6);
    }

    public long mDirtyFlags = -1L;

    public OtcovBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OtcovBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is reversed relative to the table: close_icon_0945 is at slot 2 but is the
        // first argument, and content_frame at slot 1 is the second, matching the parent's
        // parameter order.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // Views without a field of their own are only type-checked
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the scheduled rebind clears
        // it.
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
        // Returns true for any id and keeps nothing.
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
