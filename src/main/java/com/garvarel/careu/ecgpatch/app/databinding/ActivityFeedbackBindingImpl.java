/*
 * Concrete binding for the feedback-entry layout. A static table gives each of the twelve
 * id-bearing views an array slot from 1 to 12, mapBindings fills a 13-slot array from the root
 * view, and the private constructor casts those slots into the parent's fields. With no variables
 * to bind, the dirty-flag cycle only records that a rebind was requested and clears that record
 * when executeBindings runs.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor; slot 0 is not listed
    // because the root is found by its tag, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_he, 1);
    sViewsWithIds.put(R.id.cons_layout, 2);
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.tv_type_text, 4);
    sViewsWithIds.put(R.id.edit_detais, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.grid_descrip, 7);
    sViewsWithIds.put(R.id.tv_img_details, 8);
    sViewsWithIds.put(R.id.cons_layout_phone, 9);
    sViewsWithIds.put(R.id.edit_phone, 10);
    sViewsWithIds.put(R.id.iv_rigth, 11);
    sViewsWithIds.put(R.id.tv_submit, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus slots 1 to 12 from sViewsWithIds; sIncludes
    // is null, so no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count: no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[2]
        , (android.support.constraint.ConstraintLayout) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (com.garvarel.android.common.ui.view.SimulateListView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root view, leaving the view's tag free for other
    // code.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing, since 0x1 is the only bit this binding uses; the
        // field's -1 start value is replaced here during construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every id is reported as handled and the value is dropped; nothing in this class stores a
      // variable.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock is the whole pass, since no view content here depends
      // on variables.
      mDirtyFlags = 0;
    }
  }
}
