/*
 * Finds the views of a loading layout with a ConstraintLayout root and passes only the progress
 * indicator to LoadingProgressBinding. mapBindings fills four slots. Slot 2, registered for
 * progress_indicator, is cast to LinearProgressIndicator, and slot 0 is the root whose tag is
 * cleared. The dirty flag is the only state; invalidateAll sets it and executeBindings clears it,
 * both under the object's lock.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galderio.translator.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LoadingProgressBindingImpl extends LoadingProgressBinding {
    public long dirtyFlags = -1L;
    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.id_05b4, 1);
        viewIdIndexes.put(R.id.progress_indicator, 2);
        viewIdIndexes.put(R.id.id_071a, 3);
    }

    public LoadingProgressBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // 4 slots: the root at 0 plus the three ids at 1, 2 and 3.
        this(component, rootView, mapBindings(component, rootView, 4, null, viewIdIndexes));
    }

    private LoadingProgressBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (LinearProgressIndicator) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
