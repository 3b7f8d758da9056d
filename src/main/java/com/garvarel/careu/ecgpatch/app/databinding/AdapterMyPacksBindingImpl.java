/*
 * Keeps three text values for one list row (count, time and titles) and pushes them into that
 * row's text views. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings then takes and clears the flags under the
 * instance lock and updates only the views whose bits are set. invalidateAll sets a separate bit
 * that every view test in executeBindings includes, so one call refreshes all three views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterMyPacksBindingImpl extends AdapterMyPacksBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views that have ids but no binding expressions are placed in fixed
        // slots 4 and 5 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_line_tips, 4);
        sViewsWithIds.put(R.id.rel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterMyPacksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree into an array of six slots, 0 to 5. Slots 1 to 3
        // hold the views that carry expressions, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMyPacksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame. The super constructor takes the other five views in its own
        // order, so each cast's index must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (com.garvarel.android.common.ui.view.AutoLineLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags of the root and the three text views are cleared now that the views are held in
        // fields. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvTitles.setTag(null);
        this.tvCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone is enough because every test in
                // executeBindings includes it. In the constructor, this replaces the all-ones
                // initial value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the matching setter. An unknown id changes nothing and returns
        // false. A value of the wrong type, such as a non-String for id 68, makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setCount((java.lang.CharSequence) variable);
        }
        else if (68 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setTitles((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.CharSequence Count) {
        // The field is written before its bit is set, and executeBindings reads the field only
        // after taking the bits. The bit is set even if the same value is passed again.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setTitles(@Nullable java.lang.String Titles) {
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence count = mCount;
        java.lang.String time = mTime;
        java.lang.String titles = mTitles;

        // 0x9 is count's bit 0x1 plus the invalidate-all bit 0x8. Example: after only setTime the
        // flags are 0x2; 0x2 & 0x9 is 0 and 0x2 & 0xa is 2, so only tvTime is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count);
        }
        // 0xa is time's bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // 0xc is titles' bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitles, titles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): time
        flag 2 (0x4L): titles
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
