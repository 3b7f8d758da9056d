/*
 * Shows one feedback record in a list row: its title, its formatted creation time, a replied or
 * not-replied label with a matching colour, and an extra view shown only for state 2. setBean or
 * invalidateAll records a change in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears the mask, derives every value from the bean, and writes all the views
 * together.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean;

public class AdapterFeedbackRecordBindingImpl extends AdapterFeedbackRecordBinding  {

    /**
     * With no included layouts and no untagged id views, mapBindings locates the views only
     * through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: bean changed, bit 1: full rebind; higher bits are set while binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The 5 tagged views are mapped by tag index. Slot 2 is time, slot 1 is title, slot 3 is
     * tvStatus, and slots 0 and 4 are held here.
     */
    public AdapterFeedbackRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFeedbackRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the mask with the full-rebind bit makes the next executeBindings rewrite every
     * view.
     */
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
        if (12 == variableId) {
            setBean((FeedbackRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FeedbackRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        boolean beanFeedbackTitleNull = false;
        java.lang.String beanFeedbackTitle = null;
        java.lang.String createTimeText = null;
        int tvStatusTextColor = 0;
        long beanCreateTime = 0;
        boolean beanFeedbackStateZero = false;
        com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean bean = mBean;
        int mboundView4Visibility = 0;
        java.lang.String tvStatusText = null;
        boolean isReplied = false;
        int beanFeedbackState = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title null, the time 0 and the state 0. The row then
                // shows an empty title, whatever DateUtils gives for time 0, and the not-replied
                // label.
                if (bean != null) {
                    beanFeedbackTitle = bean.getFeedbackTitle();
                    beanCreateTime = bean.getCreateTime();
                    beanFeedbackState = bean.getFeedbackState();
                }

                beanFeedbackTitleNull = (beanFeedbackTitle) == (null);
                createTimeText = com.garvarel.careu.ecgpatch.app.utils.DateUtils.timeToStr(java.lang.Long.valueOf(beanCreateTime), "yyyy/MM/dd HH:mm");
                // Only state 2 shows mboundView4; every other state sets it to GONE.
                isReplied = (beanFeedbackState) == (2);
                beanFeedbackStateZero = (beanFeedbackState) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFeedbackTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isReplied) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFeedbackStateZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            mboundView4Visibility = (isReplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // states 0 and 1 count as not replied yet
        boolean isNotReplied = false;
        // Bit 0x4 is set only when the state is not 0. That is why state 1 is checked here and
        // state 0 is folded in below.
        if ((dirtyFlags & 0x4L) != 0) {
                isNotReplied = (beanFeedbackState) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if(beanFeedbackTitleNull) {
                beanFeedbackTitle = "";
            }
        }
        else {
            beanFeedbackTitle = null;
        }

        // For example, state 0 or 1 gives the not-replied text in the orange colour, while state 2
        // or 3 gives the replied text in green. State 3 still hides mboundView4 because it is not
        // 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if(beanFeedbackStateZero) {
                isNotReplied = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotReplied) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                if(isNotReplied) {
                    tvStatusTextColor = getColorFromResource(tvStatus, R.color.feed_back_status_origin);
                    tvStatusText = ("未回复");
                }
                else {
                    tvStatusTextColor = getColorFromResource(tvStatus, R.color.feed_back_status_green);
                    tvStatusText = ("已回复");
                }
        }
        // All five views are written together, and only on a pass that carried bit 0 or 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, createTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanFeedbackTitle);
            this.tvStatus.setTextColor(tvStatusTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
        }
    }
}
