/*
 * Concrete binding that renders an EcgInterpretBean into the interpret row. setItem or
 * invalidateAll sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings snapshots and clears those bits, reads the bean, and chooses the background
 * drawable, the report text and its optional right arrow, and the visibility of the day and year
 * labels. Status 1 and status 3 each get their own background and no arrow; every other value uses
 * a third background plus the arrow. tvTitle is only located by id and is never written here.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean;

public class AdapterInterpret2BindingImpl extends AdapterInterpret2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle (slot 6) has no binding expression, so it is found by id instead of by binding
        // tag.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterInterpret2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the ConstraintLayout root in slot 0 and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterInterpret2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is ivBg, 2 tvDay, 4 tvReport, 5 tvTime, 6 tvTitle and 1 tvYear. A local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to locate the bound views. tvTitle is not touched because
        // it was found by id.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvReport.setTag(null);
        this.tvTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidation. Like the item bit 0x1, it falls under the 0x3 mask
                // in executeBindings.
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
            if (14 == variableId) {
                setItem((EcgInterpretBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable EcgInterpretBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so an item set mid-pass leaves
            // its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set afterwards are handled by
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowYear = false;
        android.graphics.drawable.Drawable tvReportAndroidDrawableIcArrayRightBlack = null;
        int itemShowDayViewVisibleViewInvisible = 0;
        boolean itemShowDay = false;
        boolean itemStatus1 = false;
        int itemShowYearViewVisibleViewGone = 0;
        java.lang.String itemDay = null;
        java.lang.String itemTime = null;
        java.lang.String statusText = null;
        boolean itemStatus3 = false;
        java.lang.String itemDate = null;
        android.graphics.drawable.Drawable itemStatus1BgReportDengItemStatus3BgReportInvalidDataItemStatus1BgReportChulaile = null;
        int statusInt = 0;
        boolean statusNull = false;
        boolean itemStatus1OrItemStatus3 = false;
        java.lang.String status = null;

        EcgInterpretBean item = mItem;

        // With a null item every field keeps its default: strings null, flags false and status 0.
        // Status 0 then takes the default background and the arrow.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.status
                    statusInt = item.getStatus();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.showDay
                    itemShowDay = item.isShowDay();
                    // read item.showYear
                    itemShowYear = item.isShowYear();
                    // read item.day
                    itemDay = item.getDay();
                }
            // The showDay and showYear tests tag only the local snapshot, with 0x40/0x80 and
            // 0x100/0x200. Of all these branch bits, only 0x400 from the status test below decides
            // which code runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowYear) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.status == 1
                itemStatus1 = (statusInt) == (1);
                // read EcgInterpretPresenter.getStatus(item.status)
                status = com.garvarel.careu.ecgpatch.app.record.EcgInterpretPresenter.getStatus(statusInt);
                // read item.showDay ? View.VISIBLE : View.INVISIBLE
                itemShowDayViewVisibleViewInvisible = ((itemShowDay) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.showYear ? View.VISIBLE : View.GONE
                itemShowYearViewVisibleViewGone = ((itemShowYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Status 1 adds 0x20 and 0x800; any other status adds 0x10 and 0x400. The 0x400 bit is
            // what admits the status-3 block below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus1) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
            }


                // read status == null
                statusNull = (status) == (null);
            // statusText falls back to "" when EcgInterpretPresenter.getStatus returns null for
            // the code.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (status == null) ? "" : status
                statusText = ((statusNull) ? ("") : (status));
        }

        // the status == 3 check is only needed when the status is not 1
        if ((dirtyFlags & 0x410L) != 0) {

                // read item.status == 3
                itemStatus3 = (statusInt) == (3);
            if((dirtyFlags & 0x400L) != 0) {
                if(itemStatus3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Status 3 loads bg_report_invalid_data and any other non-1 status loads
            // bg_report_chulaile. Each drawable is resolved through ivBg's context.
            if ((dirtyFlags & 0x400L) != 0) {
                        // read item.status == 3 ? R.drawable.bg_report_invalid_data : R.drawable.bg_report_chulaile
                        itemStatus1BgReportDengItemStatus3BgReportInvalidDataItemStatus1BgReportChulaile = (itemStatus3) ? (getDrawableFromResource(ivBg, R.drawable.bg_report_invalid_data)) : (getDrawableFromResource(ivBg, R.drawable.bg_report_chulaile));
            }
        }

        // Worked cases: status 1 skips the block above and gets bg_report_deng with no arrow.
        // Status 3 keeps bg_report_invalid_data from the block above and also has no arrow. Status
        // 2 keeps bg_report_chulaile and shows ic_array_right_black.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.status == 1 ? true : item.status == 3
                itemStatus1OrItemStatus3 = ((itemStatus1) ? (true) : (itemStatus3));
                // read item.status == 1 ? R.drawable.bg_report_deng : (item.status == 3 ? R.drawable.bg_report_invalid_data : R.drawable.bg_report_chulaile)
                itemStatus1BgReportDengItemStatus3BgReportInvalidDataItemStatus1BgReportChulaile = (itemStatus1) ? (getDrawableFromResource(ivBg, R.drawable.bg_report_deng)) : (itemStatus1BgReportDengItemStatus3BgReportInvalidDataItemStatus1BgReportChulaile);
            // 0x8 records that the status is 1 or 3, which means no arrow; 0x4 records the arrow
            // case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus1OrItemStatus3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.status == 1 ? true : item.status == 3) ? null : R.drawable.ic_array_right_black
                tvReportAndroidDrawableIcArrayRightBlack = ((itemStatus1OrItemStatus3) ? (null) : (getDrawableFromResource(tvReport, R.drawable.ic_array_right_black)));
        }
        // All eight view updates happen in this one block. tvDay is hidden with INVISIBLE and
        // keeps its space, while tvYear, which shows item.date, uses GONE and collapses.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBg, itemStatus1BgReportDengItemStatus3BgReportInvalidDataItemStatus1BgReportChulaile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemDay);
            this.tvDay.setVisibility(itemShowDayViewVisibleViewInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvReport, tvReportAndroidDrawableIcArrayRightBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReport, statusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, itemDate);
            this.tvYear.setVisibility(itemShowYearViewVisibleViewGone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
