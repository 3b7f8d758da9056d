/*
 * Fills a ticket row from an ExperTicket. The voucher name goes into title, and the ticket's state
 * picks the icon drawn in the ImageView, whether tvTicket is shown, and whether timeDetails shows
 * a validity range built from the formatted start and end times. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears them under the lock
 * and writes every view only when bit 0x1 (item) or 0x4 (invalidate all) is set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;

public class AdapterTicketsBindingImpl extends AdapterTicketsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only sub is found by id, in slot 5; slots 0 to 4 come from binding tags, with slot 0 the
        // root consTicket.
        sViewsWithIds.put(R.id.sub, 5);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * 0x1 marks an item change and 0x4 a full invalidate; the all-bits value lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (SemicircleBigButton) bindings[3]
            );
        // Clears the lookup tags of each tagged view, including the ImageView kept only in
        // mboundView1, before the first bind is scheduled.
        this.consTicket.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.timeDetails.setTag(null);
        this.title.setTag(null);
        this.tvTicket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 14 takes an ExperTicket and id 6 an Integer; a null value for id 6 throws
        // NullPointerException when it is unboxed to int, and any other id returns false.
        if (14 == variableId) {
            setItem((ExperTicket) variable);
        }
        else if (6 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExperTicket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass cause a later pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExperTicket item = mItem;
        boolean itemExperienceVoucherNameNull = false;
        String itemExperienceVoucherName;
        int tvTicketVisibility;
        Drawable ticketDrawable;
        String validityText;
        int timeDetailsVisibility;

        if ((dirtyFlags & 0x5L) != 0) {
            Long itemStartTime;
            int itemState;
            Long itemEndTime;
            // A null item reads as state 0 with null times and name, which takes the state-not-1
            // path below.
            if (item != null) {
                itemStartTime = item.getStartTime();
                itemState = item.getState();
                itemEndTime = item.getEndTime();
                itemExperienceVoucherName = item.getExperienceVoucherName();
            }
            else {
                itemExperienceVoucherName = null;
                itemStartTime = null;
                itemState = 0;
                itemEndTime = null;
            }

            // Both times use the same pattern; what a null time turns into is decided by
            // DateUtils.timeToStr.
            String startTimeStr = DateUtils.timeToStr(itemStartTime, "yyyy/MM/dd HH:mm:ss");

            // read item.State == 1
            boolean itemStateIsOne = itemState == 1;
            // read item.State != 1
            boolean itemStateNotOne = itemState != 1;

            String endTimeStr = DateUtils.timeToStr(itemEndTime, "yyyy/MM/dd HH:mm:ss");

            // read item.ExperienceVoucherName == null
            itemExperienceVoucherNameNull = itemExperienceVoucherName == null;

            // Bits from 0x8 upward only record which branch each test took; the view writes below
            // test only the 0x5 mask.
            if (itemStateIsOne) {
                dirtyFlags = dirtyFlags | 0x10L | 0x100L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x8L | 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStateNotOne) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemExperienceVoucherNameNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: state 1 shows tvTicket, uses ic_ticket_no_line and hides timeDetails, while
            // state 0 or 2 hides tvTicket, uses ic_ticket_with_line and shows timeDetails with the
            // validity text.
            tvTicketVisibility = itemStateIsOne ? View.VISIBLE : View.GONE;
            ticketDrawable = itemStateIsOne ? getDrawableFromResource(mboundView1, R.drawable.ic_ticket_no_line)
                    : getDrawableFromResource(mboundView1, R.drawable.ic_ticket_with_line);
            timeDetailsVisibility = itemStateNotOne ? View.VISIBLE : View.GONE;

            // read ("有效期:" + startTime) + (" - ") + endTime
            validityText = ("有效期:" + startTimeStr) + " - " + endTimeStr;
        }
        else {
            // Placeholder values only; no view is written when 0x5 is clear.
            itemExperienceVoucherName = null;
            timeDetailsVisibility = 0;
            ticketDrawable = null;
            validityText = null;
            tvTicketVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (itemExperienceVoucherNameNull) {
                // A missing voucher name becomes an empty title instead of null.
                itemExperienceVoucherName = "";
            }
        }
        else {
            itemExperienceVoucherName = null;
        }

        // All five view writes happen together, so each dirty pass fully restates the row.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ticketDrawable);
            this.timeDetails.setVisibility(timeDetailsVisibility);
            TextViewBindingAdapter.setText(this.timeDetails, validityText);
            TextViewBindingAdapter.setText(this.title, itemExperienceVoucherName);
            this.tvTicket.setVisibility(tvTicketVisibility);
        }
    }
}
