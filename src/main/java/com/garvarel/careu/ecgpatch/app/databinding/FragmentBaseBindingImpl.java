/*
 * Wires the fragment_base root and its empty-state ViewStub into the holder. Binding passes are
 * forwarded to the stub's own binding once the stub has been inflated. The layout has no
 * variables, so the single bit set by invalidateAll only triggers that forwarding.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The stub is found by id into slot 1, while the root RelativeLayout takes slot 0.
    sViewsWithIds.put(R.id.view_empty, 1);
  }

  public FragmentBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves two slots, for the root and the stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
    this.container.setTag(null);
    // Linking the proxy to this binding lets the layout inflated from the stub get a binding tied
    // to this one.
    this.viewEmpty.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Before inflation getBinding returns null and the pass does nothing; afterwards the child
    // binding is executed as part of this pass.
    if (viewEmpty.getBinding() != null) {
        executeBindingsOn(viewEmpty.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
