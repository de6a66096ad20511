package com.galderio.translator.databinding;

/**
 * Binds the card pager layout. It holds no variables and observes no fields, so a rebind only
 * clears mDirtyFlags.
 */
public class CardPagerBindingImpl extends CardPagerBinding  {

    // View ids mapped to their index in the bindings array
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        // Each key is a view id and each value is its slot in the array that mapBindings fills.
        // Slot 0 is the root, so mapped slots run from 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298643, 1);
        sViewsWithIds.put(2131298645, 2);
        sViewsWithIds.put(2131298646, 3);
        sViewsWithIds.put(2131298674, 4);
        sViewsWithIds.put(2131298640, 5);
        sViewsWithIds.put(2131298638, 6);
        sViewsWithIds.put(2131296505, 7);
        sViewsWithIds.put(2131298636, 8);
        sViewsWithIds.put(2131298611, 9);
        sViewsWithIds.put(2131298627, 10);
        sViewsWithIds.put(2131298612, 11);
        sViewsWithIds.put(2131298635, 12);
        sViewsWithIds.put(2131296985, 13);
        sViewsWithIds.put(2131296986, 14);
        sViewsWithIds.put(2131298641, 15);
        sViewsWithIds.put(2131298642, 16);
        sViewsWithIds.put(2131296987, 17);
        sViewsWithIds.put(2131298644, 18);
        sViewsWithIds.put(2131298639, 19);
    }

    public CardPagerBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is the array length: the root plus 19 mapped slots. It must stay one above the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CardPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's order. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever taken.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        return true;
    }
}
