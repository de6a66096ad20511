/*
 * Binds a detail panel layout through the data-binding library without any variables. Construction
 * maps the inflated view tree into an index array, hands the root ConstraintLayout to the parent
 * class and marks the binding dirty. Because setVariable stores nothing and executeBindings only
 * clears the flag, a rebind pass sets no view properties. It only moves dirtyFlags from 1 back to
 * 0, which is the state hasPendingBindings reports.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.click.StyledTextView;
import com.galderio.translator.R;

public class DetailPanelBindingImpl extends DetailPanelBinding {
    /**
     * Bit set of pending work. It starts at -1 (every bit set), the constructor's invalidateAll
     * call resets it to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;


    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 13.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.id_00fd, 1);
        viewIndexMap.put(R.id.id_081f, 2);
        viewIndexMap.put(R.id.id_081e, 3);
        viewIndexMap.put(R.id.id_081d, 4);
        viewIndexMap.put(R.id.id_064e, 5);
        viewIndexMap.put(R.id.id_07dc, 6);
        viewIndexMap.put(R.id.id_009d, 7);
        viewIndexMap.put(R.id.id_081c, 8);
        viewIndexMap.put(R.id.id_061b, 9);
        viewIndexMap.put(R.id.id_0926, 10);
        viewIndexMap.put(R.id.id_0838, 11);
        viewIndexMap.put(R.id.id_0265, 12);
        viewIndexMap.put(R.id.id_0266, 13);
    }

    public DetailPanelBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Requests 14 slots, one for the root plus the 13 mapped ids, and passes no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }
    private DetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // The views below have no fields of their own; the casts only check the layout's view types
        View dividerView = (View) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        AppCompatImageView iconImage = (AppCompatImageView) bindings[12];
        Group contentGroup = (Group) bindings[13];
        StyledTextView styledCaption = (StyledTextView) bindings[9];
        View separatorView = (View) bindings[5];
        AppCompatTextView valueText = (AppCompatTextView) bindings[8];
        StyledTextView styledSubtitle = (StyledTextView) bindings[4];
        StyledTextView styledTitle = (StyledTextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        AppCompatTextView labelText = (AppCompatTextView) bindings[6];
        AppCompatTextView descText = (AppCompatTextView) bindings[11];
        View spacerView = (View) bindings[10];
        // Clears the tag on rootLayout, then setRootTag attaches this binding to the root view so
        // the binding can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating means setting the flag to 1 under the same
                // lock that executeBindings and hasPendingBindings take.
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
