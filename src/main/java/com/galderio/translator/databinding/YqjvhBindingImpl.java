/*
 * Builds a YqjvhBinding from an inflated view tree. Nineteen view ids map to slots 1 to 19, and
 * mapBindings returns a 20-slot array with the root in slot 0. The private constructor hands
 * fifteen slots to the base class and casts the remaining five to locals. The root itself becomes
 * a field, so its tag is cleared through that field before the binding is attached to the root and
 * marked dirty. executeBindings only resets the dirty flag.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.galderio.translator.R;

public class YqjvhBindingImpl extends YqjvhBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are what the casts below read. Slot 1, keyed by R.id.id_05d1, is the one
        // cast to ViewPager2, and slot 16, keyed by R.id.header_layout_05c1, is the first
        // LinearLayout passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_05d1, 1);
        sViewsWithIds.put(R.id.id_00a3, 2);
        sViewsWithIds.put(R.id.id_05c2, 3);
        sViewsWithIds.put(R.id.id_05ca, 4);
        sViewsWithIds.put(R.id.menu_image, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.logo_image, 8);
        sViewsWithIds.put(R.id.title_text_05cc, 9);
        sViewsWithIds.put(R.id.side_layout, 10);
        sViewsWithIds.put(R.id.share_image, 11);
        sViewsWithIds.put(R.id.footer_text, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.search_image, 14);
        sViewsWithIds.put(R.id.caption_text, 15);
        sViewsWithIds.put(R.id.header_layout_05c1, 16);
        sViewsWithIds.put(R.id.back_image, 17);
        sViewsWithIds.put(R.id.id_05cd, 18);
        sViewsWithIds.put(R.id.id_005b, 19);
    }

    public YqjvhBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is the 19 id entries plus slot 0 for the root, and the largest slot, 19, must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private YqjvhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Fifteen slots go to the base class: four LinearLayouts, five ImageViews and four
        // TextViews, then slot 0 as the ConstraintLayout and slot 1 as the ViewPager2.
        super(bindingComponent, root
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // Views with ids that this binding keeps no field for
        FrameLayout frameLayout19 = (FrameLayout) bindings[19];
        // Views without fields are still cast, so a type change in the layout fails here with
        // ClassCastException.
        View childView2 = (View) bindings[2];
        // Slots 2, 3, 4, 18 and 19 are read only here; together with the fifteen passed to the
        // base class, all 20 slots are accounted for.
        FrameLayout frameLayout3 = (FrameLayout) bindings[3];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        TextView textView18 = (TextView) bindings[18];
        // Slot 0 was passed on as rootLayout, so the root's plain tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
        // Records this binding on the root so the library can look it up from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings, so hasPendingBindings is true
        // until that runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, which is assigned before the constructor
                // body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for writes, so a flag set by invalidateAll is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and keeps nothing, so no variable affects this
            // binding.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told there are 0 observable fields, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
