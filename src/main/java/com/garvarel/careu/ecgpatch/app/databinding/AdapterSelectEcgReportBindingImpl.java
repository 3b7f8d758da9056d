/*
 * Binds one SurveyDiagnosesBean to a list row by setting the text and background of tvModul from
 * the bean's survey type; the other row views are only located, not filled. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, only if bit 0x1 or 0x2 was set, computes and applies the
 * label and background. Type 1, type 3 and every other type each lead to a different label and
 * background; a null item or null type unboxes to 0 and falls into the last group.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;

public class AdapterSelectEcgReportBindingImpl extends AdapterSelectEcgReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
     * array; slots 0 and 1, the root and tvModul, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_details, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 means everything must be rebound; the all-bits value
     * lasts only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterSelectEcgReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSelectEcgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tags that mapBindings used to find the root and tvModul. setRootTag then ties
        // this binding to root, and invalidateAll schedules the first full bind.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModul.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending item bit, which loses nothing
                // because 0x2 alone makes executeBindings recompute everything from mItem.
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
        // Only variable id 14 is accepted, and a non-null value of another type fails the cast;
        // false tells the caller the id names no variable here.
        if (14 == variableId) {
            setItem((SurveyDiagnosesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SurveyDiagnosesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees this
            // change or leaves it for the next pass; observers of id 14 are then notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot and clear under the lock, so bits set after this point trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyDiagnosesBean item = mItem;
        boolean isSurveyTypeAdditional = false;
        int surveyType;
        boolean isSurveyTypeDaily;

        // Runs only when the item changed or all was invalidated. Type 1 sets bits 0x20 and 0x80,
        // and any other type sets 0x10 and 0x40, which opens the non-daily block below.
        if ((dirtyFlags & 0x3L) != 0) {
            surveyType = ViewDataBinding.safeUnbox(item != null ? item.getSurveyType() : null);
            isSurveyTypeDaily = surveyType == 1;
            if (isSurveyTypeDaily) {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
        }
        else {
            surveyType = 0;
            isSurveyTypeDaily = false;
        }

        Drawable tvModulBackground;
        String modeText;
        // Reached only for non-daily types. Example: type 3 gives the purple background and the
        // escaped mode label, while type 2, or 0 from a null item, gives the white background and
        // a single space.
        if ((dirtyFlags & 0x50L) != 0) {
            isSurveyTypeAdditional = surveyType == 3;
            if ((dirtyFlags & 0x40L) != 0) {
                if (isSurveyTypeAdditional) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (isSurveyTypeAdditional) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                tvModulBackground = isSurveyTypeAdditional
                        ? getDrawableFromResource(tvModul, R.drawable.bg_purple_dark_3)
                        : getDrawableFromResource(tvModul, R.drawable.bg_white);
            }
            else {
                tvModulBackground = null;
            }
            modeText = (dirtyFlags & 0x10L) != 0 ? (isSurveyTypeAdditional ? "\u52a0\u73ed\u6a21\u5f0f" : " ") : null;
        }
        else {
            tvModulBackground = null;
            modeText = null;
        }

        String tvModulText;
        if ((dirtyFlags & 0x3L) != 0) {
            // The daily type overrides both values with its own escaped label and the green
            // background. Example: type 1 skipped the block above, so modeText is null and only
            // this branch supplies text.
            tvModulText = isSurveyTypeDaily ? "\u6bcf\u65e5\u5168\u68c0" : modeText;
            if (isSurveyTypeDaily) {
                tvModulBackground = getDrawableFromResource(this.tvModul, R.drawable.bg_green_dark_3);
            }
        }
        else {
            tvModulBackground = null;
            tvModulText = null;
        }

        // Views are written only on a dirty pass, so a pass without bit 0x1 or 0x2 leaves the
        // previous text and background in place.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tvModul, tvModulBackground);
            TextViewBindingAdapter.setText(this.tvModul, tvModulText);
        }
    }
}
