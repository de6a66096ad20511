/*
 * Concrete binding for layout_camera_control. The public constructor collects the layout's views
 * into an array, and the private one casts slots 1 to 6 into the base fields and schedules a first
 * bind. After that, invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags
 * field, each touching it only inside synchronized(this).
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_camera_control with no variables, so binding only clears the dirty
 * flag.
 */
public class LayoutCameraControlBindingImpl extends LayoutCameraControlBinding {

    /**
     * Never null once the static block has run.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.tab_layout, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.shutter_button, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.layout, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.rotating_view, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.tip_text, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.tv, 6);
    }

    public LayoutCameraControlBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings searches the tree under root and fills a 7-slot array. The size must be one
        // above the highest slot in sViewsWithIds (6), or filling slot 6 would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCameraControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared for that id in the layout. A mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root
            , (app.camera5.CameraModeTabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above, and setRootTag then links the root view back to
        // this binding.
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value ignored, so callers get true even for ids
        // the layout does not declare.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change callback reports itself unhandled.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones so the binding counts as pending before invalidateAll runs. It is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
