/*
 * Maps the footer_service_packages views into the holder. On the first binding pass after
 * construction, or after invalidateAll, it colors both dash lines with the dash_line_grey
 * resource. A single dirty bit, 0x1, drives that pass. Nothing else here sets the bit, so later
 * passes change nothing unless invalidateAll runs again.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FooterServicePackagesBindingImpl extends FooterServicePackagesBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tv_footer is looked up by id, into slot 3; the root and the two dash lines fill slots 0
    // to 2 through the mapping.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_footer, 3);
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public FooterServicePackagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves four slots: 0 for the root ConstraintLayout, 1 and 2 for the dash lines, and 3 for
    // the footer TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FooterServicePackagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[1]
        , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared on the views the bindings write to once they have been mapped.
    this.dashLine1.setTag(null);
    this.dashLine2.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the only flag makes the next executeBindings pass apply the dash line colors.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // getColorFromResource resolves the color through each view's own context before it is set.
    if ((dirtyFlags & 0x1L) != 0) {

        this.dashLine1.setLineColor(getColorFromResource(this.dashLine1, R.color.dash_line_grey));
        this.dashLine2.setLineColor(getColorFromResource(this.dashLine2, R.color.dash_line_grey));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
