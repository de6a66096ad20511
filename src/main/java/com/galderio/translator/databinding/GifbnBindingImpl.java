/*
 * Binds a layout whose root ConstraintLayout holds an included qrmgu layout and six views found by
 * id. The public constructor has mapBindings fill an eight-slot array: slot 0 is the root, slot 1
 * is the included QrmguBinding, and slots 2–7 are the id-mapped views. The private constructor
 * passes the typed entries to GifbnBinding. The layout has no variables, so the only state is
 * mDirtyFlags. Bit 1 marks a full invalidate and bit 0 a whole-object change in the footer;
 * executeBindings clears both and then runs the footer's bindings.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galderio.translator.R;

public class GifbnBindingImpl extends GifbnBinding {

    /**
     * Puts the single include, layout qrmgu, inside the view at slot 0 (the root) and binds it
     * into slot 1; the size 8 matches the slot count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id. For example, R.id.back_button lands in slot 3,
     * which the private constructor passes on as the first image view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"qrmgu"},
            new int[] {1},
            new int[] {R.layout.qrmgu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.id_00c9, 5);
        sViewsWithIds.put(R.id.title_text_00d1, 6);
        sViewsWithIds.put(R.id.subtitle_text_00d2, 7);
    }

    public GifbnBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 is the highest slot index (7) plus one, so adding an id means raising this
        // count and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast trusts that slot and type agree; if the inflated layout and these indexes drift
     * apart, a ClassCastException is thrown here.
     */
    private GifbnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.galderio.translator.databinding.QrmguBinding) bindings[1]
            );
        // view without a field; cast only to check its type
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included footer binding; it reads the field that
        // the super call has just assigned.
        setContainedBinding(this.footerBinding);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers have already run by this point, so this leaves mDirtyFlags at 0x2
        // instead of all ones and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending footer bit 0x1 is replaced by the full-invalidate bit;
     * the footer is invalidated separately.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local dirty bit is set or the footer has pending work; the footer check
     * runs outside this object's lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every id and value is reported as accepted and nothing is
     * stored or marked dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then the footer, so both observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the footer binding, is handled; any other id returns false and nothing
     * is marked dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((com.galderio.translator.databinding.QrmguBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0 and returns true so that a rebind follows; for example,
     * flags of 0x2 become 0x3. Any other field id leaves the flags alone.
     */
    private boolean onChangeFooterBinding(com.galderio.translator.databinding.QrmguBinding FooterBinding, int fieldId) {
        // field id 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock before running, so a change reported afterwards sets a bit
     * that survives for the next pass. This layout binds no expressions of its own, so the
     * footer's bindings are the only work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
