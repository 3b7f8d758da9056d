/*
 * Concrete binding for the birthday step. The time string goes to a text view in the root layout,
 * and the click listener is forwarded to the included next-button binding. executeBindings clears
 * the flags under the lock, writes only the parts whose bits are set, and then always runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on the included binding, so the two bindings stay in step.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentRegistBorthdayBindingImpl extends FragmentRegistBorthdayBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 4 matches the bindings count. setIncludes(0, ...) places the include
        // inside the view at index 0 and stores its binding at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_regist_tv_next"},
            new int[] {2},
            new int[] {R.layout.include_regist_tv_next});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_select, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegistBorthdayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegistBorthdayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is the single observed field, index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) bindings[2]
            , (com.garvarel.careu.ecgpatch.app.widget.timepicker.TimePickerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the next button.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includeTvNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so both bindings hold the same lifecycle owner.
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
        // Only field id 0 marks the include dirty. Other ids return false and leave the flags
        // unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String time = mTime;

        // 0xa matches the listener bit or a full invalidate. Example: setTime alone gives 0x4, and
        // 0x4 & 0xa is 0, so the listener is skipped here. 0x4 does pass the 0xc test below, so
        // only the text is written.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTvNext.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, time);
        }
        // Runs even when no bit matched, so a change flagged only by bit 0x1 still reaches the
        // included binding's views.
        executeBindingsOn(includeTvNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTvNext
        flag 1 (0x2L): listener
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
