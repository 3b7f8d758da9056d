/*
 * Concrete binding for a city row that writes a name into tvProvince and colors it by selection
 * state. Setters store a value, set a dirty bit under the lock, notify listeners and request a
 * rebind. executeBindings later snapshots and clears the bits. Name changes (0x2) touch only the
 * text, selection changes (0x1) touch only the color, and the full-refresh bit 0x4 from
 * invalidateAll satisfies both checks.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterCityItemBindingImpl extends AdapterCityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 is tvProvince.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProvince.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit, which covers both the text and the
                // color updates.
                mDirtyFlags = 0x4L;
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
        // Id 60 routes to setIsSelect and id 25 to setName; any other id returns false.
        if (60 == variableId) {
            // The cast unboxes, so a null value for id 60 throws a NullPointerException.
            setIsSelect((boolean) variable);
        }
        else if (25 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that fires mid-pass sets a new
            // bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int IsSelectViewColorTextColorViewColorTextBlack = 0;
        boolean IsSelect = mIsSelect;
        java.lang.String name = mName;

        // Runs when the selection bit or the full-refresh bit is set; for example, after
        // setIsSelect(true) alone, dirtyFlags is 0x1 and only the color is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(IsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read IsSelect ? @color/colorEcgReportNormal : @color/text_black
                IsSelectViewColorTextColorViewColorTextBlack = ((IsSelect) ? (getColorFromResource(tvProvince, R.color.colorEcgReportNormal)) : (getColorFromResource(tvProvince, R.color.text_black)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name is passed through, leaving the text view with null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvProvince.setTextColor(IsSelectViewColorTextColorViewColorTextBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsSelect
        flag 1 (0x2L): name
        flag 2 (0x4L): null
        flag 3 (0x8L): IsSelect ? @color/colorEcgReportNormal : @color/text_black == false
        flag 4 (0x10L): IsSelect ? @color/colorEcgReportNormal : @color/text_black == true
    flag mapping end*/
}
