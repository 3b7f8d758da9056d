/*
 * Binds a province list row: setIsSelect and setName store values and set dirty bits (0x1 and
 * 0x2), and executeBindings turns the selection flag into background and text colours and copies
 * the name into the TextView. A full invalidate uses bit 0x4, which the masks 0x5 and 0x6 both
 * include, so every view is refreshed on the first pass. Flag access is synchronized on this, and
 * the bind copies and clears the flags before it touches any view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterProvinceItemBindingImpl extends AdapterProvinceItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means only views with binding expressions are collected, so the array holds
     * just the root and the province text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterProvinceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the province TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterProvinceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Sets only the full-refresh bit, which each check in executeBindings accepts
                // through its mask.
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
        // 60: isSelect, 25: name
        if (60 == variableId) {
            // The object is cast to Boolean and then unboxed, so a null passed under id 60 throws
            // a NullPointerException instead of clearing the flag.
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // The field is written before the bit is set, so the next bind sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        boolean isSelect = mIsSelect;
        java.lang.String name = mName;
        int isSelectTvProvinceGetColorFromResourceTvProviceColorColorWhiteInTvDrawable = 0;
        int isSelectTvProvinceGetColorFromResourceTvProviceColorColorEcgReportNoraml = 0;

        // Mask 0x5 covers a change in selection (0x1) or a full refresh (0x4); a name-only change
        // skips the colour lookups.
        if ((dirtyFlags & 0x5L) != 0) {



                // The 0x8 to 0x40 bits record which colour branch was taken; nothing after this
                // block reads them.
                if (isSelect) {
                        if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                }
                else {
                        if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }


                // read isSelect ? @color/colorEcgReportNormal : @color/text_black
                isSelectTvProvinceGetColorFromResourceTvProviceColorColorEcgReportNoraml = ((isSelect) ? (getColorFromResource(tvProvince, R.color.colorEcgReportNormal)) : (getColorFromResource(tvProvince, R.color.text_black)));
                // read isSelect ? @color/color_white : @color/color_bg_gray
                isSelectTvProvinceGetColorFromResourceTvProviceColorColorWhiteInTvDrawable = ((isSelect) ? (getColorFromResource(tvProvince, R.color.color_white)) : (getColorFromResource(tvProvince, R.color.color_bg_gray)));
        }
        // Mask 0x6 covers a name change (0x2) or a full refresh (0x4), so setting only the
        // selection does not reset the text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background colour int is wrapped in a drawable before it is set, while the text
            // colour is applied directly.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvProvince, android.databinding.adapters.Converters.convertColorToDrawable(isSelectTvProvinceGetColorFromResourceTvProviceColorColorWhiteInTvDrawable));
            this.tvProvince.setTextColor(isSelectTvProvinceGetColorFromResourceTvProviceColorColorEcgReportNoraml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
