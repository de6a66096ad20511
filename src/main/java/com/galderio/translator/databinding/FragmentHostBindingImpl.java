/*
 * Binds a layout made of a root ConstraintLayout holding one FragmentContainerView, with no
 * variables and no bound expressions. The constructor maps the views into a two-slot array, tags
 * the root with this binding and requests a rebind. Later rebinds only clear dirtyFlags.
 */
package com.galderio.translator.databinding;

import androidx.annotation.Nullable;
import com.galderio.translator.R;

public class FragmentHostBindingImpl extends FragmentHostBinding {
    public long dirtyFlags = -1L;


    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.id_0624, 1);
    }

    public FragmentHostBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root and index 1 for the single id in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    private FragmentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root);
        // The container is not kept in a field, so this binding offers no reference to it.
        androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) bindings[1];
        androidx.constraintlayout.widget.ConstraintLayout fs_web_content_layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        fs_web_content_layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id without storing the value, so every variable appears
        // accepted to callers.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
