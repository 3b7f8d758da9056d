/*
 * Puts the title and the value straight into their TextViews, uses the color for the value text,
 * and wraps the unit in parentheses, hiding it when empty. Setters store the value, set one bit of
 * mDirtyFlags, notify listeners and request a rebind. executeBindings then snapshots and clears
 * the bits under the lock and updates only the views whose masks match. Bit 0x10, set by
 * invalidateAll, lies in every mask, so it refreshes all four outputs at once.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class IncludeTimeAnalysisBindingImpl extends IncludeTimeAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeTimeAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, and 1 to 3 are the title, unit and
        // value TextViews in the order the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTimeAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnit.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // After this mDirtyFlags is 0x10, so the first pass binds every view from still-unset
        // fields: null texts and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The int cast unboxes the argument, so a color must be a non-null Integer; null throws
        // NullPointerException and other types throw ClassCastException.
        boolean variableSet = true;
        // 22: unit, 50: value, 43: title, 38: color
        if (22 == variableId) {
            setUnit((String) variable);
        }
        else if (50 == variableId) {
            setValue((String) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (38 == variableId) {
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification uses the same id that setVariable maps to unit, but the TextView only
        // changes on the next executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter racing with this pass leave its bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String unit = mUnit;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        int color = mColor;
        java.lang.String uinttvt = null;
        java.lang.String unittvt = null;
        int tvunitAndroidIntVisibility = 0;
        java.lang.String tvunitAndroidStringBeginUinttvtunittvt = null;
        java.lang.String tvunitAndroidStringBeginUinttvt = null;

        long mDirtyFlags_0_0 = dirtyFlags & 0x11L;
        // Unit-derived values are computed only when bit 0x1 or 0x10 is set. Otherwise they keep
        // their defaults and are not applied, because the later unit block checks the same mask.
        if (mDirtyFlags_0_0 != 0) {

            boolean tvunitAndroidIntVisibilityUnitAndroidIntVisibility = false;
            if ((dirtyFlags & 0x11L) != 0) {

                // TextUtils.isEmpty treats null and a zero-length unit alike, so either one hides
                // the label.
                tvunitAndroidIntVisibilityUnitAndroidIntVisibility = android.text.TextUtils.isEmpty(unit);
                uinttvt = "(";
                unittvt = ")";
                if((dirtyFlags & 0x11L) != 0) {
                    if(tvunitAndroidIntVisibilityUnitAndroidIntVisibility) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Example: unit "ms" gives "(" + "ms" + ")" = "(ms)". A null unit concatenates as
            // "(null)", but that label is then GONE.
            tvunitAndroidStringBeginUinttvt = uinttvt + unit;
            // the unit label is hidden when there is no unit
            tvunitAndroidIntVisibility = ((tvunitAndroidIntVisibilityUnitAndroidIntVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tvunitAndroidStringBeginUinttvtunittvt = tvunitAndroidStringBeginUinttvt + unittvt;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The title runs on bit 0x4 or the full-refresh bit 0x10. Example: after only
            // setValue, dirtyFlags is 0x2, 0x2 & 0x14 is zero, and the title is skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility is set before the text, and both come from the values computed above
            // under the same mask.
            this.tvUnit.setVisibility(tvunitAndroidIntVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, tvunitAndroidStringBeginUinttvtunittvt);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setTextColor reads the int as a packed ARGB color, not a resource id, so a color
            // resource must be resolved before it is passed to setColor.
            this.tvValue.setTextColor(color);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing is tracked here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): value
        flag 2 (0x4L): title
        flag 3 (0x8L): color
        flag 4 (0x10L): null
    flag mapping end*/
}
