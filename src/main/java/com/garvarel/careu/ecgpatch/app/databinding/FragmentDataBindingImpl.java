/*
 * Maps the five views of the records layout and copies mTime into the time-select text view.
 * setTime records its change in bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the lock. It writes the
 * text only if either bit was set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Writes the chosen month into the month picker.
 */
public class FragmentDataBindingImpl extends FragmentDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed here. The time-select view at index 1 has no entry, so
        // mapBindings finds it through its binding tag instead.
        sViewsWithIds.put(R.id.tv_right, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time view carries a binding expression, so its mapping tag is cleared as well.
        this.tvTimeSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidate
                // rewrites the text even when time is unchanged.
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
        // 68 is the id this class also announces in setTime. A non-String argument makes the cast
        // throw ClassCastException, while null passes.
        if (68 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once; the view text changes only on the later executeBindings
        // pass.
        notifyPropertyChanged(68);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setTime(x) the flags are 0x1, 0x1 & 0x3 is non-zero, and x is
            // written. With no pending bits, nothing is written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSelect, time);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
