/*
 * Finds the views of a card layout built around a ViewPager2 and passes fourteen of them to
 * CardPagerBinding, with no expressions evaluated. mapBindings fills a 20-slot array from the id
 * table. The private constructor casts chosen slots in the order CardPagerBinding's constructor
 * takes them, clears the root's tag and registers this binding on the root. One dirty flag,
 * guarded by the object's lock, records whether executeBindings still has to run, and that run
 * only clears it.
 */
package com.galderio.translator.databinding;

public class CardPagerBindingImpl extends CardPagerBinding  {

    // View ids mapped to their index in the bindings array
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Each put maps a resource id to a slot. Slot 0 is left for the root, so the numbers run
        // from 1 to 19 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galderio.translator.R.id.id_0953, 1);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0955, 2);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0956, 3);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0972, 4);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0950, 5);
        sViewsWithIds.put(com.galderio.translator.R.id.id_094e, 6);
        sViewsWithIds.put(com.galderio.translator.R.id.id_00f9, 7);
        sViewsWithIds.put(com.galderio.translator.R.id.id_094c, 8);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0933, 9);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0943, 10);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0934, 11);
        sViewsWithIds.put(com.galderio.translator.R.id.id_094b, 12);
        sViewsWithIds.put(com.galderio.translator.R.id.id_02d9, 13);
        sViewsWithIds.put(com.galderio.translator.R.id.id_02da, 14);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0951, 15);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0952, 16);
        sViewsWithIds.put(com.galderio.translator.R.id.id_02db, 17);
        sViewsWithIds.put(com.galderio.translator.R.id.id_0954, 18);
        sViewsWithIds.put(com.galderio.translator.R.id.id_094f, 19);
    }

    public CardPagerBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is the highest registered index, 19, plus one, which leaves room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CardPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts are positional: bindings[9] goes to the first parameter, bindings[11] to the
        // second, and so on, ending with the ViewPager2 at slot 4. A cast that does not match the
        // inflated view's class throws ClassCastException when the binding is built.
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
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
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

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        return true;
    }
}
