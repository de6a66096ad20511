/*
 * Finds the views of the conversation layout and hands them to ConversationBinding, including an
 * included header whose own binding is nested inside this one. The constructor fills a 32-slot
 * array with mapBindings from both the include table and the id table, then links the header as a
 * contained binding. Pending state is this object's dirty flags plus the header's.
 * hasPendingBindings checks both, invalidateAll and executeBindings act on both, and
 * setLifecycleOwner forwards to the header.
 */
package com.galderio.translator.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click.ListeningAnimationView;
import app.click.WaveProgressView;

import com.tools.pay.honor.R;

public class ConversationBindingImpl extends ConversationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  // View ids mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Sized 32 to match the bindings array. The view at slot 1 (headerLayout) holds one include
    // tagged "ryij", inflated from layout ryij, and its binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(1, new String[]{"ryij"}, new int[]{2}, new int[]{R.layout.ryij});
    // The ids fill slots 3 to 31, because slots 0, 1 and 2 hold the root, the include's parent and
    // the include itself.
    sViewsWithIds.put(R.id.divider_view, 3);
    sViewsWithIds.put(R.id.card_container, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.duration_text, 6);
    sViewsWithIds.put(R.id.id_0965, 7);
    sViewsWithIds.put(R.id.close_icon, 8);
    sViewsWithIds.put(R.id.detail_text, 9);
    sViewsWithIds.put(R.id.id_0670, 10);
    sViewsWithIds.put(R.id.left_text, 11);
    sViewsWithIds.put(com.google.android.material.R.id.barrier, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.content_layout_011d, 14);
    sViewsWithIds.put(R.id.content_group, 15);
    sViewsWithIds.put(R.id.id_091d, 16);
    sViewsWithIds.put(R.id.tool_view, 17);
    sViewsWithIds.put(R.id.subtitle_text_0822, 18);
    sViewsWithIds.put(R.id.right_text, 19);
    sViewsWithIds.put(R.id.divider_bottom_092c, 20);
    sViewsWithIds.put(R.id.right_panel, 21);
    sViewsWithIds.put(R.id.id_05b7, 22);
    sViewsWithIds.put(R.id.id_0861, 23);
    sViewsWithIds.put(R.id.left_panel, 24);
    sViewsWithIds.put(R.id.id_080e, 25);
    sViewsWithIds.put(R.id.bottom_layout_0967, 26);
    sViewsWithIds.put(R.id.id_0716, 27);
    sViewsWithIds.put(R.id.empty_text, 28);
    sViewsWithIds.put(R.id.footer_layout_0968, 29);
    sViewsWithIds.put(R.id.id_0966, 30);
    sViewsWithIds.put(R.id.title_text_096a, 31);
  }

  // -1 is a flag number to invalidate.
  public long mDirtyFlags = -1L;

  public ConversationBindingImpl(@androidx.annotation.NonNull final android.view.View root,
                                 @androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // 32 slots: the 29 ids at 3 to 31, plus slots 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32,
            sIncludes, sViewsWithIds));
  }

  private ConversationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                  final android.view.View root, final Object[] bindings) {
    super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatImageView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.Group) bindings[15],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (WaveProgressView) bindings[24],
            (WaveProgressView) bindings[21],
            (ListeningAnimationView) bindings[17],
            (androidx.recyclerview.widget.RecyclerView) bindings[13],
            (androidx.appcompat.widget.AppCompatTextView) bindings[19],
            (androidx.appcompat.widget.AppCompatTextView) bindings[18],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9],
            (android.view.View) bindings[3],
            (android.view.View) bindings[20],
            (RyijBinding) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
            (androidx.appcompat.widget.AppCompatTextView) bindings[28],
            (androidx.appcompat.widget.AppCompatTextView) bindings[31]
    );
    // headerLayout is bindings[1], the tagged parent of the include. Its tag and the root's tag
    // are both cleared before the root receives this binding.
    this.headerLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the container of headerBinding, so the header's rebind requests pass
    // through this binding.
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs after the synchronized block ends, so this object's lock is not held while
    // calling into the header.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation, and 0x1 is the bit onFieldChange sets for header changes;
      // either one makes hasPendingBindings true.
      this.mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, so after this call both bindings report pending work.
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Change reported by the included header binding
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's flags are cleared, so one
    // executeBindings call updates both.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Makes the header observe with the same lifecycle owner as this binding.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
