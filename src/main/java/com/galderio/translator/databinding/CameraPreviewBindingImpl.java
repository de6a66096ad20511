/*
 * Finds the views of the camera layout and hands them to CameraPreviewBinding; there are no
 * expressions to evaluate. The public constructor has mapBindings walk the view tree into a
 * 16-slot array. The private constructor casts the slots to fields, tags the root and marks the
 * binding dirty. The dirty flag is the only state, read and written under the object's lock:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.galderio.translator.databinding;

import android.view.View;

import app.click.OverlayView;
import com.galderio.translator.R;

public class CameraPreviewBindingImpl extends CameraPreviewBinding  {

    // View ids mapped to their index in the bindings array
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 once
     * super returns. A new binding therefore reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_067d, 1);
        // Example of an index: camera_preview goes to slot 2, so the private constructor casts
        // bindings[2] to PreviewView. Changing a slot number here without changing that cast would
        // put the wrong view in a field or throw ClassCastException.
        sViewsWithIds.put(R.id.camera_preview, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.id_0681, 4);
        sViewsWithIds.put(R.id.id_0682, 5);
        sViewsWithIds.put(R.id.id_0683, 6);
        sViewsWithIds.put(R.id.id_0684, 7);
        sViewsWithIds.put(R.id.scan_overlay, 8);
        sViewsWithIds.put(R.id.id_067e, 9);
        sViewsWithIds.put(R.id.switch_button, 10);
        sViewsWithIds.put(R.id.flash_button, 11);
        sViewsWithIds.put(R.id.overlay_frame, 12);
        sViewsWithIds.put(R.id.photo_image_0685, 13);
        sViewsWithIds.put(R.id.hint_text, 14);
        sViewsWithIds.put(R.id.caption_text_0689, 15);
    }

    public CameraPreviewBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 slots are needed: index 0 holds the root view and the fifteen ids registered above
        // take 1 to 15. Passing null for includes means this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // containerLayout is bindings[0], the root, so its layout tag is cleared before setRootTag
        // stores this binding on the same view.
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
            // 0x1 is the only flag bit; any nonzero value means a rebind is pending.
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
