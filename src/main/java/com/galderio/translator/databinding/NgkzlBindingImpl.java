/*
 * Builds the concrete binding by mapping five ids to slots 1 to 5, letting the runtime fill a
 * six-slot array from the inflated tree, and passing each slot to the parent in the order it was
 * numbered. With no variables, binding work reduces to setting and clearing a dirty flag.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galderio.translator.R;
import com.github.chrisbanes.photoview.PhotoView;

public class NgkzlBindingImpl extends NgkzlBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_image, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.root_layout_0579, 4);
        sViewsWithIds.put(R.id.toolbar_row, 5);
    }

    public long mDirtyFlags = -1L;

    public NgkzlBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NgkzlBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matches the parent's parameters one to one; for example R.id.photo_view at
        // slot 2 becomes photoView. A view of another type throws ClassCastException.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (PhotoView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root, cast to FrameLayout just above, has had its tag cleared; setRootTag now stores
        // this binding on it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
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
