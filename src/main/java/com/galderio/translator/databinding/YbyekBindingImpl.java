/*
 * Builds a YbyekBinding from an inflated view tree. The static table maps 27 view ids to slots 1
 * through 27, and mapBindings collects those views plus the root into a 28-slot array. The private
 * constructor casts twelve slots into the base class fields and the other fifteen to locals. After
 * tagging the root, it marks the binding dirty and requests a rebind; executeBindings does nothing
 * but clear that flag.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galderio.translator.R;

public class YbyekBindingImpl extends YbyekBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are the array indices the constructor reads, with slot 0 kept for the root view.
        // For example, R.id.root_layout maps to 16, which fills the rootLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0293, 1);
        sViewsWithIds.put(R.id.divider_top, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.id_06e5, 4);
        sViewsWithIds.put(R.id.badge_image, 5);
        sViewsWithIds.put(R.id.id_06e8, 6);
        sViewsWithIds.put(R.id.subtitle_text_06e9, 7);
        sViewsWithIds.put(R.id.value_text, 8);
        sViewsWithIds.put(R.id.action_image, 9);
        sViewsWithIds.put(R.id.id_0595, 10);
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.title_text_0106, 12);
        sViewsWithIds.put(R.id.icon_image_0281, 13);
        sViewsWithIds.put(R.id.id_07c8, 14);
        sViewsWithIds.put(R.id.id_07c7, 15);
        sViewsWithIds.put(R.id.root_layout, 16);
        sViewsWithIds.put(R.id.id_017f, 17);
        sViewsWithIds.put(R.id.id_07c4, 18);
        sViewsWithIds.put(R.id.id_07c3, 19);
        sViewsWithIds.put(R.id.footer_layout, 20);
        sViewsWithIds.put(R.id.id_01e1, 21);
        sViewsWithIds.put(R.id.id_07cc, 22);
        sViewsWithIds.put(R.id.id_07cb, 23);
        sViewsWithIds.put(R.id.content_layout, 24);
        sViewsWithIds.put(R.id.id_0007, 25);
        sViewsWithIds.put(R.id.id_07c6, 26);
        sViewsWithIds.put(R.id.id_07c5, 27);
    }

    public YbyekBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 equals the 27 table entries plus slot 0 for the root. The size must stay above the
        // largest slot number, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private YbyekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the base constructor: rootLayout from slot 16, contentLayout from
        // 24 and footerLayout from 20, then titleText and iconImage from 12 and 13.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[2]
            );
        // Views with ids that this binding keeps no field for
        AppCompatImageView imageView25 = (AppCompatImageView) bindings[25];
        // All 28 slots are consumed: 0 for the root, twelve passed to the base class and fifteen
        // cast here. Each cast still checks that the layout's view has the expected type.
        AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        // Slots 10 and 4 hold containers, a LinearLayout and a FrameLayout, unlike the image and
        // text views around them. Changing those containers in the layout means changing these
        // casts.
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
        AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
        AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        // It runs after the root's plain tag is cleared.
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flag with 1 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written inside synchronized(this), so hasPendingBindings, which reads under the
                // same lock, sees the new value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value present before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and keeps nothing, so setting a variable never marks the
            // binding dirty.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields declared to the base constructor, no field change is ever
        // reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This is all a rebind does: no view properties are set, so calling it just ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
