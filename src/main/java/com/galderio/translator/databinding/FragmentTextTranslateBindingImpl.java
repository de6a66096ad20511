/*
 * Fills the base class's view fields from one scan of the view tree. Each R.id in sViewsWithIds
 * names the slot its view lands in, and the private constructor casts those slots in the order the
 * base constructor takes them. After construction, the LinearLayout root carries only the binding
 * tag, and invalidateAll has scheduled the first pass. From then on mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galderio.translator.R;

/**
 * Binding for fragment_text_translate: no variables or observed data, so binding only clears the
 * dirty flag. Slot 0 is the root, found by tag; slots 1 to 35 are views found by id.
 */
public class FragmentTextTranslateBindingImpl extends FragmentTextTranslateBinding  {

    /**
     * Key is a view id and value is its slot. put replaces an existing key, so an id listed twice
     * keeps only its later slot and leaves the earlier slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal that view's argument position after root in the base
        // constructor, as the casts below assume. For example, slot 8 is input_edit, which is cast
        // to EditText and passed eighth as inputEdit.
        sViewsWithIds.put(R.id.source_label, 1);
        sViewsWithIds.put(R.id.swap_button, 2);
        sViewsWithIds.put(R.id.target_label, 3);
        sViewsWithIds.put(R.id.language_button, 4);
        sViewsWithIds.put(R.id.crown_image, 5);
        sViewsWithIds.put(R.id.screen_entry_image, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.input_edit, 8);
        sViewsWithIds.put(R.id.error_text, 9);
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.clear_card, 11);
        sViewsWithIds.put(R.id.translate_button, 12);
        sViewsWithIds.put(R.id.send_button, 13);
        sViewsWithIds.put(R.id.camera_animation, 14);
        sViewsWithIds.put(R.id.voice_animation, 15);
        sViewsWithIds.put(R.id.translate_all_button, 16);
        sViewsWithIds.put(R.id.web_translate_text, 17);
        sViewsWithIds.put(R.id.result_layout, 18);
        sViewsWithIds.put(R.id.result_source_lang_text, 19);
        sViewsWithIds.put(R.id.result_source_text, 20);
        sViewsWithIds.put(R.id.result_target_lang_text, 21);
        sViewsWithIds.put(R.id.result_translation_text, 22);
        sViewsWithIds.put(R.id.play_button, 23);
        sViewsWithIds.put(R.id.copy_button, 24);
        sViewsWithIds.put(R.id.spinner_view, 25);
        sViewsWithIds.put(R.id.placeholder_image, 26);
        sViewsWithIds.put(R.id.banner_layout, 27);
        sViewsWithIds.put(R.id.screen_translate_layout, 28);
        sViewsWithIds.put(R.id.screen_translate_view, 29);
        sViewsWithIds.put(R.id.screen_translate_entry, 30);
        sViewsWithIds.put(R.id.simultaneous_tab, 31);
        sViewsWithIds.put(R.id.document_tab, 32);
        sViewsWithIds.put(R.id.open_activity_text, 33);
        sViewsWithIds.put(R.id.history_layout, 34);
        sViewsWithIds.put(R.id.history_recycler, 35);
    }

    public FragmentTextTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 36 is one above the top slot, 35, because slot 0 holds the root. A new view would need
        // slot 36 and a size of 37. null means this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Each cast checks the view's class at run time. If a view's type changes in the layout,
     * building the binding throws ClassCastException.
     */
    private FragmentTextTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view, so binding the root again finds this instance.
        setRootTag(root);
        // requestRebind inside invalidateAll schedules the first pass for this new binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock so that an executeBindings running at the same time
        // cannot clear it halfway.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only one flag bit is used, so any non-zero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false asks for no rebind, and no field is registered with this binding anyway.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here, because no view in this layout receives a
            // bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
