/*
 * Implements the base-activity binding for a layout with no bound variables. It maps the root and
 * six id-bearing views into seven slots and wraps the stub in a ViewStubProxy. On each binding
 * pass it only forwards pending bindings to the stub's binding, once the stub has been inflated.
 * The dirty flag lets invalidateAll schedule a pass and lets hasPendingBindings report one.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by id; slot 0 is the root, which is why mapBindings is given 7
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.view_empty, 6);
    }
    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        // Clears the tag used to locate the root during mapping.
        this.llRoot.setTag(null);
        // Ties the stub's future inflated binding to this binding, so it can be driven from this
        // binding's passes.
        this.viewEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it exists solely to mark that a binding pass is needed.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears under the lock so a concurrent invalidateAll schedules a fresh pass instead
            // of being absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null before the stub is inflated, or when the inflated layout has no
        // binding; otherwise executeBindingsOn runs the child's pending bindings within this pass.
        if (viewEmpty.getBinding() != null) {
            executeBindingsOn(viewEmpty.getBinding());
        }
    }
}
