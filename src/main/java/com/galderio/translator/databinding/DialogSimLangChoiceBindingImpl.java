/*
 * Builds the dialog_sim_lang_choice binding in one pass of mapBindings over the inflated tree.
 * That pass fills a 14-slot array, with the root in slot 0 and thirteen id-matched views in slots
 * 1 to 13. The private constructor then casts each slot into the parent's fields. The layout has
 * no variables or observed fields, so mDirtyFlags is the only state. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. Each of those methods reads or writes the flag inside a block synchronized on the
 * instance.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout dialog_sim_lang_choice with no variables, so binding only clears the dirty flag.
 */
public class DialogSimLangChoiceBindingImpl extends DialogSimLangChoiceBinding  {

    /**
     * Maps a view id to its slot in the bindings array. These slot numbers must equal the indexes
     * the private constructor reads, or the wrong view lands in a field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; the others are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.content_layout, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.title_text, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.close_button, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.search_input, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.clear_button, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.search_close_text, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.language_recycler, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.indicator_view, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.empty_view, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.empty_image, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.submit_text, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.loading_container, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.loading_image, 13);
    }

    /**
     * Passing null for includes tells mapBindings there are no included layouts to turn into child
     * bindings.
     */
    public DialogSimLangChoiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 must stay one above the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogSimLangChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class declared in the XML. A mismatch throws ClassCastException
        // here, during construction.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.click.LanguageIndicatorView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. This narrows it to 0x1 and queues
        // the first executeBindings, so hasPendingBindings stays true until that runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it inline.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and true is returned, so no variable
        // is ever reported as unknown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions that write to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
