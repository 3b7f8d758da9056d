/*
 * Wires one click listener to three views of the login layout: the TextView in slot 3, the
 * ImageView in slot 1 and the TextView in slot 2. setListener stores the listener, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the flags under the lock. When either the
 * listener bit or the full-invalidate bit 0x2 is set, it gives the same listener to all three
 * views, so the listener has to tell clicks apart by the view it receives. The two EditTexts and
 * two TextInputLayouts are found by id only and get no listener.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityLoginOffBindingImpl extends ActivityLoginOffBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no bound expression, so their ids place them in slots 4 to 7.
        // Slots 1 to 3 hold the views that take the listener.
        sViewsWithIds.put(R.id.input_name, 4);
        sViewsWithIds.put(R.id.text_input_password, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.text_input_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginOffBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginOffBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPassword.setTag(null);
        this.tvCode.setTag(null);
        this.includeNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the same id that setListener reports to notifyPropertyChanged. Any other id
        // returns false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        android.view.View.OnClickListener listener = mListener;

        // Example: setting a listener alone gives flags 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewired. A null listener is also passed straight through, replacing
        // their click listener with null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includeNext.setOnClickListener(listener);
            this.ivPassword.setOnClickListener(listener);
            this.tvCode.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
