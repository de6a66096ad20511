/*
 * Binds GpflaBinding to its views. mapBindings fills a 30-slot array: slot 0 is the root, slot 1
 * is the ConstraintLayout holding the include, slot 2 is the yoylo binding, and slots 3–29 are
 * views found by id. The private constructor casts slots into GpflaBinding's fields, type-checks
 * the slots that get no field, links the footer as a contained binding and clears the lookup tags.
 * With no variables, the only state is mDirtyFlags: invalidateAll sets bit 1 and a whole-object
 * footer change sets bit 0. executeBindings clears both and runs the footer's bindings.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

public class GpflaBindingImpl extends GpflaBinding {

    /**
     * The include sits inside the view at slot 1, not the root, and binds layout yoylo into slot
     * 2; the size 30 must match the count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; the barrier id comes from the Material library's R class rather than the
     * app's and maps to slot 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1,
            new String[] {"yoylo"},
            new int[] {2},
            new int[] {R.layout.yoylo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.hint_group, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.card_container, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.duration_text, 8);
        sViewsWithIds.put(R.id.id_0708, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.detail_text, 11);
        sViewsWithIds.put(R.id.id_0670, 12);
        sViewsWithIds.put(R.id.left_text, 13);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 14);
        sViewsWithIds.put(R.id.action_text_0920, 15);
        sViewsWithIds.put(R.id.id_0923, 16);
        sViewsWithIds.put(R.id.message_text, 17);
        sViewsWithIds.put(R.id.id_0921, 18);
        sViewsWithIds.put(R.id.time_text, 19);
        sViewsWithIds.put(R.id.name_text, 20);
        sViewsWithIds.put(R.id.id_0707, 21);
        sViewsWithIds.put(R.id.content_layout_0709, 22);
        sViewsWithIds.put(R.id.id_070b, 23);
        sViewsWithIds.put(R.id.subtitle_text_070a, 24);
        sViewsWithIds.put(R.id.lottie_view, 25);
        sViewsWithIds.put(R.id.id_05b7, 26);
        sViewsWithIds.put(R.id.id_0862, 27);
        sViewsWithIds.put(R.id.tool_view, 28);
        sViewsWithIds.put(R.id.content_group, 29);
    }

    public GpflaBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 30 is the highest slot index (29) plus one; a new id means growing this count
        // and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow GpflaBinding's parameter order, not slot order. For example, slot 1 becomes
     * bottomLayout and slot 13 becomes titleText, so any renumbering in sViewsWithIds must be
     * mirrored here.
     */
    private GpflaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.galderio.translator.databinding.YoyloBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (app.click.ListeningAnimationView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[5]
            );
        // views without a field; cast only to check their type
        Barrier barrier = (Barrier) bindings[14];
        LottieAnimationView lottieAt26 = (LottieAnimationView) bindings[26];
        AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
        View viewAt21 = (View) bindings[21];
        AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageAt23 = (AppCompatImageView) bindings[23];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        AppCompatTextView textAt27 = (AppCompatTextView) bindings[27];
        View viewAt18 = (View) bindings[18];
        View viewAt16 = (View) bindings[16];
        // Makes this binding the container of the footer binding; it needs the field that the
        // super call assigned.
        setContainedBinding(this.footerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is not in sViewsWithIds, so mapBindings found it by its binding tag. That tag is
        // cleared here, as the root's was.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 instead of the all-ones initializer, invalidates the footer
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending footer bit 0x1 gives way to the full-invalidate bit;
     * the footer is invalidated on its own right after.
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
     * Returns true if any local bit is set or the footer is pending; for example, flags of 0 with
     * a dirty footer still return true.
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
     * No variables exist in this layout, so every id is reported as accepted without storing the
     * value or marking anything dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on the base class first and then on the footer, so both follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled, and the cast expects a YoyloBinding for that id; any other id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((com.galderio.translator.databinding.YoyloBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0, so flags of 0 become 0x1 and hasPendingBindings turns true. Any other
     * field id returns false and changes nothing.
     */
    private boolean onChangeFooterBinding(com.galderio.translator.databinding.YoyloBinding FooterBinding, int fieldId) {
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
     * Clears the flags under the lock and then runs the footer's bindings through
     * executeBindingsOn; this layout has no expressions of its own.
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
