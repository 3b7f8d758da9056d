/*
 * Drives the nickname registration layout. Its one variable, a click listener, is passed to the
 * included "next" layout. setListener sets dirty bit 0x2 and requests a rebind. executeBindings
 * reads and clears the bits under the lock and calls includeTvNext.setListener when bit 0x2 or the
 * whole-binding bit 0x4 is set. Every pass ends with the included layout's own pass. Invalidation,
 * the lifecycle owner and pending checks are all forwarded to the included binding.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentRegistNicknameBindingImpl extends FragmentRegistNicknameBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout is 0, the include (stored in slot 1) sits inside the
        // root, and input_name is slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_regist_tv_next"},
            new int[] {1},
            new int[] {R.layout.include_regist_tv_next});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegistNicknameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots described in the static block; the casts below depend
        // on those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegistNicknameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the included binding.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root once it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; with mask 0x6 it makes the next pass pass the
                // listener on again.
                mDirtyFlags = 0x4L;
        }
        includeTvNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTvNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the listener, is known; any other id returns false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. For example, dirty becomes 0x2 and 0x2 & 0x6 is non-zero, so the next pass
     * calls includeTvNext.setListener.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner.
        includeTvNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTvNext((com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTvNext(com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding IncludeTvNext, int fieldId) {
        // fieldId 0 means every property of the include changed. Bit 0x1 is outside mask 0x6, so
        // only executeBindingsOn runs for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits together keeps bits set by concurrent setters for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed on too, so calling setListener(null) clears the included
            // layout's click handling.
            this.includeTvNext.setListener(listener);
        }
        // Runs on every pass, so the included layout's pending changes are applied even when no
        // bit here is set.
        executeBindingsOn(includeTvNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTvNext
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
