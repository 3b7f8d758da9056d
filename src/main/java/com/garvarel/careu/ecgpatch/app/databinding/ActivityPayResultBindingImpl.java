/*
 * Implements the pay result binding with a two-bit dirty mask: 0x1 marks a new time value and 0x2
 * marks a full refresh. setTime stores the value, sets its bit and requests a rebind.
 * executeBindings snapshots and clears the mask, then builds the label and writes it to payTime
 * whenever either bit was set. Only payTime depends on data, and there are no included layouts or
 * observed fields.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts. Five views are found by id in slots 2 to 6, while
        // the root in slot 0 and payTime in slot 1 are found by layout tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_success, 2);
        sViewsWithIds.put(R.id.pay_frames, 3);
        sViewsWithIds.put(R.id.pay_details, 4);
        sViewsWithIds.put(R.id.pay_tips_details, 5);
        sViewsWithIds.put(R.id.pay_tips, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPayResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, payTime and the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag need their mapping tags cleared.
        this.payTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just the refresh bit is enough, because executeBindings tests mask 0x3,
                // which covers both bits.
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
        // Id 68 is the only variable accepted; any other id returns false and changes nothing. A
        // value that is not a String fails the cast with ClassCastException.
        if (68 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Marks the time as changed so that the next pass rebuilds the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setTime call made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        java.lang.String payTimeJavaLangObjectNullEmpty = null;
        boolean payTimeTextJavaLangObjectNull = false;
        java.lang.String payTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // "Payment time: " label followed by the time
                payTimeText = "\u652f\u4ed8\u65f6\u95f4\uff1a" + time;
                payTimeTextJavaLangObjectNull = (payTimeText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(payTimeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null text is replaced by an empty string before it reaches the view.
                payTimeJavaLangObjectNullEmpty = (payTimeTextJavaLangObjectNull) ? ("") : (payTimeText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only when the time changed or a full refresh was requested.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTime, payTimeJavaLangObjectNullEmpty);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
