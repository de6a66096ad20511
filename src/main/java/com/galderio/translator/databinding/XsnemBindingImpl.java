/*
 * Builds an XsnemBinding from an inflated view tree. The static table maps twelve view ids to
 * slots 1 to 12, and mapBindings fills a 13-slot array whose slot 0 is the root. The private
 * constructor casts each slot to the type the base class expects, then marks the binding dirty and
 * requests a rebind. executeBindings only clears that flag.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.subscribe.widget.StatusBar;
import com.galderio.translator.R;

public class XsnemBindingImpl extends XsnemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot numbers must stay
        // unique and below the array size 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_image, 1);
        sViewsWithIds.put(R.id.id_093f, 2);
        sViewsWithIds.put(R.id.id_0940, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.avatar_image_093a, 5);
        sViewsWithIds.put(R.id.subtitle_text_093d, 6);
        sViewsWithIds.put(R.id.icon_image_093b, 7);
        sViewsWithIds.put(R.id.title_text_0937, 8);
        sViewsWithIds.put(R.id.description_text, 9);
        sViewsWithIds.put(R.id.recycler_view_093e, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.indicator, 12);
    }

    public XsnemBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is one slot for the root plus the twelve id entries. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private XsnemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.lib.banner.indictor.BannerIndicator) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Views with ids that this binding keeps no field for
        StatusBar statusBar2 = (StatusBar) bindings[2];
        // Every slot is cast even when it has no field, so a view whose type changes in the layout
        // makes construction fail with ClassCastException.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can return it later for that view.
        // The root's plain tag was cleared on the line above.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings, so hasPendingBindings reports
        // true until that runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones initial value. That value is assigned after the
                // super constructor returns and before this constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing, so no call here changes what
            // executeBindings does.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the base constructor), so there
        // is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is touched, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
