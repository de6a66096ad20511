/*
 * Builds a YoyloBinding from an array of root views instead of a single root. mapBindings fills
 * nine slots with no id table, and the private constructor casts each slot to its field and clears
 * each field view's tag. It then records the binding on the roots and marks it dirty;
 * executeBindings only clears the dirty flag.
 */
package com.galderio.translator.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YoyloBindingImpl extends YoyloBinding  {

    public YoyloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The null id table means views are placed only by the tags mapBindings reads. 9 gives one
        // slot per field, indices 0 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, null));
    }
    private YoyloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the root passed to the base class, while slot 0 of the bindings array
        // fills coverImage.
        super(bindingComponent, roots[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on each of the nine field views after mapBindings has used it to place
        // them in slots.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.iconImage.setTag(null);
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // The array overload records this binding on each view in roots, not just the first.
        setRootTag(roots);
        // Sets the dirty flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under this object's lock, which hasPendingBindings and executeBindings
                // also take.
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
            // True for any id with nothing stored, so variables have no effect on this binding.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the full rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
