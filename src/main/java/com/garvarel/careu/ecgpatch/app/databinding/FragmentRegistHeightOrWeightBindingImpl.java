/*
 * Maps the views of the height-or-weight layout into FragmentRegistHeightOrWeightBinding and
 * forwards its single bindable listener to the included next binding. setListener stores the
 * value, sets a dirty flag under a lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the flags in one locked step and passes the listener on when it or a full
 * rebind is pending. The included binding is invalidated, given the lifecycle owner and executed
 * with this one, and it counts toward hasPendingBindings.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentRegistHeightOrWeightBindingImpl extends FragmentRegistHeightOrWeightBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound slots; the view in slot 1 hosts the include, whose binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_regist_tv_next"},
            new int[] {2},
            new int[] {R.layout.include_regist_tv_next});
        // Views with only an id get fixed slots: title 3, details 4, input_name 5. The constructor
        // reads them back by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.details, 4);
        sViewsWithIds.put(R.id.input_name, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public FragmentRegistHeightOrWeightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegistHeightOrWeightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the included binding, which is handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the listener, even a null one, to the
        // included binding without any call to setListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and lies inside mask 0x6, which executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        includeTvNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 3, the listener, belongs to this layout; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR-ing keeps any other pending flags set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTvNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTvNext((com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTvNext(com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding IncludeTvNext, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                    // Flag 0x1 keeps hasPendingBindings true until the next pass clears all flags.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x6 is the listener flag 0x2 plus the full-rebind flag 0x4. No view in this layout
        // is bound apart from the included binding, which receives the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTvNext.setListener(listener);
        }
        // Applies the included binding's pending updates right after the listener is passed to it.
        executeBindingsOn(includeTvNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTvNext
        flag 1 (0x2L): Listener
        flag 2 (0x4L): null
    flag mapping end*/
}
