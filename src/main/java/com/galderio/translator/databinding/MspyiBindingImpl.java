/*
 * Builds the concrete binding for one layout. A static table maps thirty-eight view ids to array
 * slots, the data-binding runtime fills an array from the inflated tree using that table, and the
 * private constructor casts chosen slots into the parent's fields. With no binding variables, the
 * flag methods only record whether a rebind is pending, and executeBindings just clears that
 * record.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ScrollController;

import com.google.android.material.imageview.ShapeableImageView;
import com.kwad.sdk.R;

public class MspyiBindingImpl extends MspyiBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slot numbers run 1 to 38 with no gaps,
     * leaving 0 for the root. The ids come from three different R classes, so each must resolve in
     * its own package.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0058, 1);
        sViewsWithIds.put(R.id.icon_three, 2);
        sViewsWithIds.put(R.id.id_0100, 3);
        sViewsWithIds.put(R.id.id_0103, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.id_0257, 6);
        sViewsWithIds.put(R.id.card_content, 7);
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.id_02c0, 9);
        sViewsWithIds.put(R.id.label_text_083e, 10);
        sViewsWithIds.put(R.id.icon_seven, 11);
        sViewsWithIds.put(R.id.caption_text_083d, 12);
        sViewsWithIds.put(R.id.id_091c, 13);
        sViewsWithIds.put(R.id.content_layout_0102, 14);
        sViewsWithIds.put(R.id.id_02d0, 15);
        sViewsWithIds.put(R.id.title_text_0824, 16);
        sViewsWithIds.put(R.id.id_02d1, 17);
        sViewsWithIds.put(R.id.footnote_text, 18);
        sViewsWithIds.put(R.id.value_text_08d8, 19);
        sViewsWithIds.put(R.id.icon_one, 20);
        sViewsWithIds.put(R.id.card_root, 21);
        sViewsWithIds.put(R.id.icon_two, 22);
        sViewsWithIds.put(R.id.custom_view, 23);
        sViewsWithIds.put(R.id.icon_six, 24);
        sViewsWithIds.put(R.id.bottom_row, 25);
        sViewsWithIds.put(R.id.footer_row, 26);
        sViewsWithIds.put(R.id.header_row, 27);
        sViewsWithIds.put(R.id.icon_five, 28);
        sViewsWithIds.put(R.id.button_row, 29);
        sViewsWithIds.put(R.id.divider_bottom, 30);
        sViewsWithIds.put(R.id.divider_top, 31);
        sViewsWithIds.put(R.id.card_container, 32);
        sViewsWithIds.put(com.tools.pay.honor.R.id.back, 33);
        sViewsWithIds.put(R.id.icon_four, 34);
        sViewsWithIds.put(R.id.id_0912, 35);
        sViewsWithIds.put(R.id.subtitle_text_07da, 36);
        sViewsWithIds.put(R.id.id_0670, 37);
        sViewsWithIds.put(com.galderio.translator.R.id.toolbar_title, 38);
    }

    /**
     * Bit field of pending changes: it starts with every bit set, invalidateAll narrows it to bit
     * 0, and executeBindings clears it to zero; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public MspyiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 39 slots: the root at 0 plus the 38 mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private MspyiBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot numbers come from the table above: R.id.card_root is at 21, so bindings[21] becomes
        // cardRoot, while cardImage reads slot 33, which the table fills from the back id of
        // another R class. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root
            , (CardView) bindings[21]
            , (AppCompatImageView) bindings[33]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[34]
            , (ShapeableImageView) bindings[8]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (NestedScrollView) bindings[5]
            , (ScrollController) bindings[23]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[31]
            , (View) bindings[30]
            , (AppCompatTextView) bindings[38]
            );
        // Views without a field of their own are only type-checked
        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
        View view3 = (View) bindings[3];
        View view4 = (View) bindings[4];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageView37 = (AppCompatImageView) bindings[37];
        ConstraintLayout layout32 = (ConstraintLayout) bindings[32];
        View view35 = (View) bindings[35];
        View view13 = (View) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // the view can lead back to its binding.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
}
