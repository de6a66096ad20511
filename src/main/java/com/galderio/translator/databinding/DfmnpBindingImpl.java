/*
 * Binds a screen whose view tree is scanned once into a 57-slot array, from which the constructor
 * hands typed views and two nested bindings, for the included layouts twfnr and ikhen, to the
 * DfmnpBinding constructor. The static tables tell mapBindings which slot each view fills. All
 * later state is mDirtyFlags, guarded by synchronizing on this: invalidateAll, onFieldChange and
 * onChangeTwfnrBinding set bits, hasPendingBindings reads them along with the nested bindings, and
 * executeBindings clears them and runs the nested bindings. No view held directly by this binding
 * is updated from data.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galderio.translator.R;

public class DfmnpBindingImpl extends DfmnpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 57 must match the count given to mapBindings and cover every slot used: 0 for the root,
        // 1 for the view holding the includes, 2 and 3 for the included bindings, and 4 to 56 for
        // the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Slot 1 holds two includes: twfnr is bound into slot 2 and ikhen into slot 3. Those slots
        // therefore hold binding objects, and the constructor casts them to TwfnrBinding and
        // IkhenBinding.
        sIncludes.setIncludes(1, 
            new String[] {"twfnr", "ikhen"},
            new int[] {2, 3},
            new int[] {R.layout.twfnr, R.layout.ikhen});
        // Each id fixes the slot its view lands in. Renumbering an entry requires changing the
        // matching cast in the constructor, or a ClassCastException or a wrong view follows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0223, 4);
        sViewsWithIds.put(R.id.id_0224, 5);
        sViewsWithIds.put(R.id.id_0226, 6);
        sViewsWithIds.put(R.id.id_020e, 7);
        sViewsWithIds.put(R.id.id_0204, 8);
        sViewsWithIds.put(R.id.id_022c, 9);
        sViewsWithIds.put(R.id.id_020d, 10);
        sViewsWithIds.put(R.id.id_022d, 11);
        sViewsWithIds.put(R.id.id_020f, 12);
        sViewsWithIds.put(R.id.id_0210, 13);
        sViewsWithIds.put(R.id.id_0203, 14);
        sViewsWithIds.put(R.id.id_023b, 15);
        sViewsWithIds.put(R.id.id_020c, 16);
        sViewsWithIds.put(R.id.id_0202, 17);
        sViewsWithIds.put(R.id.id_0200, 18);
        sViewsWithIds.put(R.id.id_0229, 19);
        sViewsWithIds.put(R.id.id_022a, 20);
        sViewsWithIds.put(R.id.id_020a, 21);
        sViewsWithIds.put(R.id.id_020b, 22);
        sViewsWithIds.put(R.id.id_022e, 23);
        sViewsWithIds.put(R.id.id_022f, 24);
        sViewsWithIds.put(R.id.id_0205, 25);
        sViewsWithIds.put(R.id.id_0221, 26);
        sViewsWithIds.put(R.id.id_0228, 27);
        sViewsWithIds.put(R.id.id_0227, 28);
        sViewsWithIds.put(R.id.id_023a, 29);
        sViewsWithIds.put(R.id.id_0231, 30);
        sViewsWithIds.put(R.id.id_0230, 31);
        sViewsWithIds.put(R.id.id_021e, 32);
        sViewsWithIds.put(R.id.id_0212, 33);
        sViewsWithIds.put(R.id.id_0213, 34);
        sViewsWithIds.put(R.id.id_0216, 35);
        sViewsWithIds.put(R.id.id_0217, 36);
        sViewsWithIds.put(R.id.id_0214, 37);
        sViewsWithIds.put(R.id.id_0215, 38);
        sViewsWithIds.put(R.id.id_0211, 39);
        sViewsWithIds.put(R.id.id_0218, 40);
        sViewsWithIds.put(R.id.id_0219, 41);
        sViewsWithIds.put(R.id.id_0220, 42);
        sViewsWithIds.put(R.id.id_021f, 43);
        sViewsWithIds.put(R.id.id_021c, 44);
        sViewsWithIds.put(R.id.id_021d, 45);
        sViewsWithIds.put(R.id.id_021b, 46);
        sViewsWithIds.put(R.id.id_021a, 47);
        sViewsWithIds.put(R.id.id_0206, 48);
        sViewsWithIds.put(R.id.id_0208, 49);
        sViewsWithIds.put(R.id.id_0209, 50);
        sViewsWithIds.put(R.id.id_0207, 51);
        sViewsWithIds.put(R.id.id_009f, 52);
        sViewsWithIds.put(R.id.id_01ff, 53);
        sViewsWithIds.put(R.id.id_022b, 54);
        sViewsWithIds.put(R.id.id_0222, 55);
        sViewsWithIds.put(R.id.id_0201, 56);
    }

    public DfmnpBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private DfmnpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IkhenBinding) bindings[3]
            , (LinearLayout) bindings[53]
            , (CardView) bindings[18]
            , (LinearLayout) bindings[56]
            , (AppCompatEditText) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[48]
            , (RecyclerView) bindings[51]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[21]
            , (AppCompatImageView) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[39]
            , (LottieAnimationView) bindings[37]
            , (LottieAnimationView) bindings[38]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[36]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[46]
            , (LottieAnimationView) bindings[45]
            , (LinearLayout) bindings[32]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[42]
            , (View) bindings[26]
            , (LinearLayout) bindings[55]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[29]
            , (TwfnrBinding) bindings[2]
            );
        // Both nested bindings, mboundView3 and twfnrBinding, are registered as children so their
        // pending work runs inside this binding's rebind.
        setContainedBinding(this.mboundView3);
        this.rootLayout.setTag(null);
        this.includeLayout.setTag(null);
        setContainedBinding(this.twfnrBinding);
        setRootTag(root);
        // Called last because it touches twfnrBinding and mboundView3, which must already be
        // assigned. It replaces the all-ones value that the field initializer gives mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation drops any pending 0x1 or
                // 0x2 bit and leaves only 0x4.
                mDirtyFlags = 0x4L;
        }
        twfnrBinding.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The nested bindings are asked outside it, twfnr
        // first, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twfnrBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so all three bindings observe under the same lifecycle.
        twfnrBinding.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to flag 0x1 and 1 maps to twfnrBinding's 0x2, per the flag mapping
        // below. Only fieldId 0 counts; returning false for anything else tells ViewDataBinding
        // not to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTwfnrBinding(fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 0 with flags at 0 leaves 0x2, so hasPendingBindings returns true; fieldId 5
     * changes nothing and returns false.
     */
    public final boolean onChangeTwfnrBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared without being read because no own view depends on them. The nested
        // bindings then run their pending bindings, twfnr first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(twfnrBinding);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): twfnrBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
