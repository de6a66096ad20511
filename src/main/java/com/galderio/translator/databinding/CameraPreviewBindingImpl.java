package com.galderio.translator.databinding;

import android.view.View;

import app.click.OverlayView;

/**
 * Camera preview binding. Its root doubles as containerLayout, so the root is never among the
 * mapped ids.
 */
public class CameraPreviewBindingImpl extends CameraPreviewBinding  {

    // View ids mapped to their index in the bindings array
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set, so the binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slots 1 to 15 hold the mapped ids and slot 0 the root, matching the length of 16. Slots
        // 1, 4 to 7 and 9 are resolved but not passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297917, 1);
        sViewsWithIds.put(2131296469, 2);
        sViewsWithIds.put(2131296442, 3);
        sViewsWithIds.put(2131297921, 4);
        sViewsWithIds.put(2131297922, 5);
        sViewsWithIds.put(2131297923, 6);
        sViewsWithIds.put(2131297924, 7);
        sViewsWithIds.put(2131297920, 8);
        sViewsWithIds.put(2131297918, 9);
        sViewsWithIds.put(2131297928, 10);
        sViewsWithIds.put(2131297927, 11);
        sViewsWithIds.put(2131297919, 12);
        sViewsWithIds.put(2131297925, 13);
        sViewsWithIds.put(2131297926, 14);
        sViewsWithIds.put(2131297929, 15);
    }

    public CameraPreviewBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is passed directly as containerLayout, so a root that is not a ConstraintLayout
        // fails this cast.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (OverlayView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Same object as the root. Its lookup tag is cleared, then setRootTag attaches this
        // binding to it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding dirty because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        return true;
    }
}
