/*
 * Sets the bindable Drawable as the background of the root ConstraintLayout of the network-error
 * layout. A dirty bitmask records what changed: setBack ORs in 0x1, and invalidateAll resets the
 * mask to 0x2. executeBindings takes and clears the mask under the object lock, then applies the
 * background when either bit is set. The image and text views are found through the id table and
 * exposed through the parent's fields, but nothing here writes to them.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class IncludeNetWorkErrorBindingImpl extends IncludeNetWorkErrorBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the image gets slot 1 and the text gets
        // slot 2. Slot 0 is the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_net, 1);
        sViewsWithIds.put(R.id.tv_empty_net, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public IncludeNetWorkErrorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 3-element array whose indexes match
        // sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeNetWorkErrorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the background is applied even if setBack is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setBack is dropped. That is
                // harmless because the 0x3 test in executeBindings treats 0x2 alone as enough to
                // apply mBack.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 42 is the same id that setBack passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable is not part of this layout.
        if (42 == variableId) {
            setBack((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable android.graphics.drawable.Drawable Back) {
        this.mBack = Back;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to swap the mask out, so
            // a rebind running at the same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Only schedules a pass; the view itself changes later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a setBack that arrives
            // during the bind sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable back = mBack;
        // Example: after setBack alone the mask is 0x1, and after invalidateAll it is 0x2. Both
        // intersect 0x3, so either path applies mBack, including a null Drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, back);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): null
    flag mapping end*/
}
