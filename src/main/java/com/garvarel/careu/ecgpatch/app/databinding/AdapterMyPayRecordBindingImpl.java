/*
 * Binds one pay-record list row: an OrderRecord is pushed in through setOrderRecord or
 * setVariable, which records a dirty bit and asks for a rebind, and executeBindings later turns
 * that record into the row's image, title, time and quantity text. Dirty bits live in mDirtyFlags,
 * guarded by synchronized(this): bit 0x1 means the record changed and bit 0x2 means a full
 * invalidate. Both the constructor and invalidateAll set the full bit, so the dash line colour is
 * applied once and the record fields are bound even before any record is set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterMyPayRecordBindingImpl extends AdapterMyPayRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry ids but no bindings, so they are found by id and put in slots 6
        // to 8 of the bindings array, which the constructor then passes to the superclass in its
        // fixed order.
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_all_monry, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterMyPayRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array: slot 0 is the root ConstraintLayout
        // and the other slots hold the child views that the private constructor reads back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMyPayRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row observes no observable fields; each array
        // slot is cast to the view type the superclass expects, so the layout must keep these view
        // types at these indices.
        super(bindingComponent, root, 0
            , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views stops them being mapped again when this root is
        // bound a second time.
        this.dashLine.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind so that the dash line colour and the record-driven text are set even
        // if no record is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending record bit, but the full bit 0x2
                // alone still satisfies both the 0x2 and 0x3 checks in executeBindings, so nothing
                // is skipped.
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
        // Only id 11 is recognised; a variable of another type under that id fails the cast with a
        // ClassCastException, and any other id reports false so the caller knows nothing was
        // stored.
        boolean variableSet = true;
        // 11: orderRecord
        if (11 == variableId) {
            setOrderRecord((com.garvarel.careu.ecgpatch.data.dto.OrderRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderRecord(@Nullable com.garvarel.careu.ecgpatch.data.dto.OrderRecord OrderRecord) {
        this.mOrderRecord = OrderRecord;
        synchronized(this) {
            // The field is written before the bit is set, so a bind that reads the bit also sees
            // the new record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and reset under the lock, so a setter that runs while views are
            // being updated leaves a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderRecordProductNumber = 0;
        java.lang.String orderRecordProductNumberString = null;
        java.lang.String orderRecordProductImg = null;
        java.lang.String orderRecordProductName = null;
        long orderRecordCreateTime = 0L;
        com.garvarel.careu.ecgpatch.data.dto.OrderRecord orderRecord = mOrderRecord;
        boolean orderRecordNumberNull = false;
        java.lang.String timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs = null;
        java.lang.String orderRecordNumberStringXNumber = null;
        java.lang.String orderRecordProductNameInTitle = null;
        boolean timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsNull = false;
        java.lang.String timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsInTime = null;
        java.lang.String orderRecordNumberStringInNumber = null;
        boolean orderRecordProductNameNull = false;

        // The mask 0x3 is true when the record changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local keeps its default: productNumber 0 gives "x0",
                // createTime 0 is formatted as is, and the title falls back to the empty string.
                if (orderRecord != null) {
                    // read orderRecord.productImg
                    orderRecordProductImg = orderRecord.getProductImg();
                    // read orderRecord.productName
                    orderRecordProductName = orderRecord.getProductName();
                    // read orderRecord.productNumber
                    orderRecordProductNumber = orderRecord.getProductNumber();
                    // read orderRecord.createTime
                    orderRecordCreateTime = orderRecord.getCreateTime();
                }


                // read orderRecord.productName == null
                orderRecordProductNameNull = (orderRecordProductName) == (null);
                // read String.valueOf(orderRecord.productNumber)
                orderRecordProductNumberString = java.lang.String.valueOf(orderRecordProductNumber);
                // read DateUtils.timeToStr(orderRecord.createTime, "yyyy/MM/dd HH:mm:ss")
                timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs = com.garvarel.careu.ecgpatch.app.utils.DateUtils.timeToStr(java.lang.Long.valueOf(orderRecordCreateTime), "yyyy/MM/dd HH:mm:ss");
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 only record which side of the null test the title took; the
                // later checks in this method look at 0x2 and 0x3 only.
                if(orderRecordProductNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (null) ? ("") : (orderRecord.productName)
                orderRecordProductNameInTitle = ((orderRecordProductNameNull) ? ("") : (orderRecordProductName));
                // read (timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs) == (null)
                timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsNull = (timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsNull) ? ("") : (timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs)
                timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsInTime = ((timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsNull) ? ("") : (timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSs));
                // read (orderRecordProductNumberString) == (null)
                orderRecordNumberNull = (orderRecordProductNumberString) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderRecordNumberNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (orderRecordNumberNull) ? ("") : (orderRecordProductNumberString)
                orderRecordNumberStringInNumber = ((orderRecordNumberNull) ? ("") : (orderRecordProductNumberString));
                // read "x" + orderRecordNumberStringInNumber
                orderRecordNumberStringXNumber = "x" + orderRecordNumberStringInNumber;
        }

        // The dash line colour depends on no variable, so it is set only on a full invalidate and
        // not on each record change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dashLine.setLineColor(getColorFromResource(dashLine, R.color.dash_line_grey));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the product image string as is, including null when there
            // is no record.
            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindImageUrl(this.ivHeader, orderRecordProductImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, orderRecordNumberStringXNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeToStrOrderRecordCreateTimeLongStrYyyyMmDdHhMmSsInTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderRecordProductNameInTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
