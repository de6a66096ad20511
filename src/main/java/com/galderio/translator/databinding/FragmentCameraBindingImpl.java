/*
 * Builds the camera screen binding from one scan of the view tree. sIncludes tells the scan to
 * bind the included control bar into slot 1, and sViewsWithIds places six views in slots 2 to 7.
 * The included binding is registered as local field 0, so its change reports land in onFieldChange
 * and set bit 0x1, while invalidateAll uses bit 0x2. Invalidation, pending-work checks, lifecycle
 * owner and each execute pass are all forwarded to the included binding, which keeps the two in
 * step.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_camera, whose root holds the included control bar. It has no variables, so the
 * only work on a rebind is the included binding.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Index 0 names the view that holds the include, here the root. The three arrays then give,
     * for each include, its layout name, its slot and its layout resource.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include, slots 2 to 7 the views below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_camera_control"},
            new int[] {1},
            new int[] {com.galderio.translator.R.layout.layout_camera_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.preview_view, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.menu_icon, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.title_text, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.share_icon, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.description_text, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.divider, 7);
    }

    /**
     * 8 is one above the highest slot, 7, so adding a view or an include means raising it.
     */
    public FragmentCameraBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.galderio.translator.databinding.LayoutCameraControlBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the control bar as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.dividerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is left for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its own views rebind, not only this binding's
        // flags.
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding can still have pending work in the
        // included binding.
        return dividerBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included binding the same lifecycle as this one.
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 is BR._all: the whole included binding changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed. Any other field id or
            // local field is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, whichever dirty bit caused
        // the pass.
        executeBindingsOn(dividerBinding);
    }

    /**
     * Every bit is set here until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
