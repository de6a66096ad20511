/*
 * Maps the loading page's views into an eleven-slot array, hands seven of them to
 * LoadingPageBinding and keeps four more only as local casts, including a constraint Barrier. R
 * here is imported from a different package than the translator's own, and the barrier id comes
 * from the Material library's R. Each id in viewIndexMap must therefore resolve against those
 * classes at compile time. Like the other bindings, it has no variables, and a rebind only clears
 * dirtyFlags.
 */
package com.galderio.translator.databinding;

import androidx.annotation.Nullable;

import com.tools.pay.honor.R;

public class LoadingPageBindingImpl extends LoadingPageBinding {
    public long dirtyFlags = -1L;


    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Ten ids fill slots 1 to 10. Slot 0 is left for the root ConstraintLayout, which the
        // constructor reads as fs_web_title_bar_layout.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.divider_view, 1);
        viewIndexMap.put(R.id.card_container, 2);
        viewIndexMap.put(R.id.back, 3);
        viewIndexMap.put(R.id.content_text, 4);
        viewIndexMap.put(R.id.footer_text_086a, 5);
        viewIndexMap.put(R.id.id_0670, 6);
        viewIndexMap.put(R.id.title_text_0176, 7);
        // The barrier's id is taken from the Material library's R rather than from the R imported
        // above.
        viewIndexMap.put(com.google.android.material.R.id.barrier, 8);
        viewIndexMap.put(R.id.loading_frame, 9);
        viewIndexMap.put(R.id.progress_bar, 10);
    }

    public LoadingPageBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private LoadingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
        );
        // These four views are only cast, not stored. Slot 2 is a second ConstraintLayout,
        // separate from the root at slot 0.
        androidx.constraintlayout.widget.Barrier barrier__barrier_divider_top = (androidx.constraintlayout.widget.Barrier) bindings[8];
        androidx.appcompat.widget.AppCompatImageView fs_web_title_bar_first_line = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        androidx.constraintlayout.widget.ConstraintLayout fs_web_title_bar_layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        androidx.constraintlayout.widget.ConstraintLayout fs_web_title_bar_root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Clears the root's tag, then setRootTag attaches this binding to the root so the binding
        // can be found from the view.
        fs_web_title_bar_layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
