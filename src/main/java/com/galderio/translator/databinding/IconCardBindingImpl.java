/*
 * Resolves the icon card's views into an eight-slot array and forwards five of them to
 * IconCardBinding, leaving three more views cast only as locals. After tagging the root with this
 * binding it marks itself dirty. Since no variables or expressions exist, executeBindings only
 * clears dirtyFlags.
 */
package com.galderio.translator.databinding;

import androidx.annotation.Nullable;
import com.galderio.translator.R;

public class IconCardBindingImpl extends IconCardBinding {
    public long dirtyFlags = -1L;


    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // The slot numbers must match the indices the private constructor reads. For example,
        // R.id.desc_text maps to 6, which becomes descText.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.id_05fa, 1);
        viewIndexMap.put(R.id.icon_image_05fb, 2);
        viewIndexMap.put(R.id.id_05fd, 3);
        viewIndexMap.put(R.id.id_0276, 4);
        viewIndexMap.put(R.id.action_text, 5);
        viewIndexMap.put(R.id.desc_text, 6);
        viewIndexMap.put(R.id.title_text_05fe, 7);
    }

    public IconCardBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private IconCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These three views get no fields. The casts throw ClassCastException if the layout's view
        // types change.
        androidx.appcompat.widget.AppCompatImageView ad_icon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout ad_icon_container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        androidx.appcompat.widget.AppCompatTextView ad_mark = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // rootLayout is bindings[0], the root itself, so this clears the root's tag before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
