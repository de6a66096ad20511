/*
 * Concrete binding for the xgpaj layout, built in one pass. mapBindings walks the inflated tree
 * and fills a 24-slot array, using sViewsWithIds for views with ids and sIncludes for the
 * voice_empty include. The private constructor then hands those slots to XgpajBinding. With no
 * variables, the dirty flag only records that a rebind is due, and each lifecycle call is mirrored
 * onto the included layoutEmpty binding so both stay in step.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout xgpaj with no variables, so binding only clears the dirty flag.
 */
public class XgpajBindingImpl extends XgpajBinding  {

    /**
     * Describes the includes under each parent slot; it is sized 24 to match the length of the
     * bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The empty-state include sits in the root (slot 0) and its binding goes to slot 23.
        sIncludes = new IncludedLayouts(24);
        // The three arrays run in parallel, one entry per include: its layout name, its slot and
        // its layout id. Adding an include means extending all three arrays and the 24 size.
        sIncludes.setIncludes(0,
            new String[] {"voice_empty"},
            new int[] {23},
            new int[] {com.galderio.translator.R.layout.voice_empty});
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.content_layout, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.btn_title_left, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.btn_title_right, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_source_lang, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_target_lang, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.btn_exchange, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.rv_voice_trans, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.layout_left, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.layout_right, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.btn_left_voice, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.btn_right_voice, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.group_recording, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_record_title, 14);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_record_hint, 15);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_source_bottom_lang, 16);
        sViewsWithIds.put(com.galderio.translator.R.id.tv_target_bottom_lang, 17);
        sViewsWithIds.put(com.galderio.translator.R.id.wave_view, 18);
        sViewsWithIds.put(com.galderio.translator.R.id.top_bar, 19);
        sViewsWithIds.put(com.galderio.translator.R.id.bottom_panel, 20);
        sViewsWithIds.put(com.galderio.translator.R.id.ad_container, 21);
    }

    public XgpajBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 24 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching XgpajBinding parameter, so if a view in the
     * layout changes type, the cast throws ClassCastException during inflation. Slot 23 is used
     * twice, once for its root view and once for the binding.
     */
    private XgpajBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (app.click.WaveProgressView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , ((com.galderio.translator.databinding.VoiceEmptyBinding) bindings[23]).getRoot() // emptyView: the empty-state hint
            , (com.galderio.translator.databinding.VoiceEmptyBinding) bindings[23]
            );
        // Links the include to this binding as its container, so a rebind the include requests is
        // routed through this one.
        setContainedBinding(this.layoutEmpty);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on that view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; bit 0 stays clear, since nothing here reacts to changes in
                // layoutEmpty.
                mDirtyFlags = 0x2L;
        }
        // The include is marked dirty too, so the next pass rebinds it along with this binding.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock; the include is asked outside
        // the lock, and pending work in either one counts.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included binding is tracked (field 0); its changes need no rebinding here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include runs its pending bindings only after this binding's flags are cleared,
        // within the same pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
