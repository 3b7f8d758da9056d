/*
 * Fills one consulting-history row from a ConsultInfoBean and the row's list position. setItem and
 * setPosition store their value, set a bit in mDirtyFlags (0x1 for the item, 0x2 for the position)
 * and request a rebind, while invalidateAll replaces every bit with 0x4. executeBindings later
 * takes and clears those bits under the object lock. It writes the picture, address, detail and
 * name when the item bit or 0x4 is set, and the top view's visibility when the position bit or 0x4
 * is set. The time, status and relative-layout views are found but never written here.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterConsultingHistoryBindingImpl extends AdapterConsultingHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id and put into binding slots 6 to 8, instead
        // of being found by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.rel, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterConsultingHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled: slot 0 is the root, slots 1 to 5 are views carrying binding tags,
        // and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterConsultingHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; views found by id in
        // slots 6 to 8 had no such tag to clear.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills every bound view before any setter runs; with no
        // item, the name becomes an empty string and the detail and picture get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which is harmless because
                // 0x4 lies inside both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 27 select the item and position; any other id returns false so the caller
        // knows the value was not taken.
        if (14 == variableId) {
            setItem((com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean) variable);
        }
        else if (27 == variableId) {
            // The Integer is unboxed for setPosition(int), so a null value for id 27 throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean Item) {
        // The field is stored before its bit is raised, so the next executeBindings, which reads
        // mItem after taking the bits, sees this bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Copying and clearing under the lock means a setter that runs while binding sets
            // fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean item = mItem;
        int position = mPosition;
        java.lang.String itemDataContent = null;
        java.lang.String itemOrgName = null;
        java.lang.String itemDoctorName = null;
        java.lang.String itemHeadPic = null;
        boolean itemOrgNameNull = false;
        boolean itemDoctorNameNull = false;
        boolean positionInt0 = false;
        int viewTopVisibility = 0;
        java.lang.String teachTitlesText = null;
        java.lang.String doctorNameText = null;
        java.lang.String addressText = null;
        boolean addressTextNull = false;

        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    itemDataContent = item.getDataContent();
                    itemOrgName = item.getOrgName();
                    itemDoctorName = item.getDoctorName();
                    itemHeadPic = item.getHeadPic();
                }


                    // This test decides whether the address shows the organisation name or the
                    // teaching-titles text.
                    itemOrgNameNull = (itemOrgName) == (null);


                // Inside this block 0x1 or 0x4 is already set, so the test passes; bit 0x10
                // records a missing organisation name and 0x8 a present one.
                if((dirtyFlags & 0x205L)!=0) {
                    if(itemOrgNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    itemDoctorNameNull = (itemDoctorName) == (null);

                if((dirtyFlags & 0x5L)!=0) {
                    if(itemDoctorNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                        // Only position 0 counts as first; any other value, negative included,
                        // hides the top view.
                        positionInt0 = (position) == 0;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(positionInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // the top divider is shown only for the first row
                        viewTopVisibility = ((positionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Either of these bits is set only when the item block above ran in this pass.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x8L) != 0) {
                    if (item != null) {
                        itemOrgName = item.getOrgName();
                    }
                }
                // Example: no organisation name and teaching titles "Chief" give the address
                // "(Chief".
                if ((dirtyFlags & 0x10L) != 0) {
                    // used in place of the organisation name when that is missing
                    teachTitlesText = ("(") + (item != null ? item.getTeachTitles() : null);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A missing doctor name is shown as an empty string, not as null.
                doctorNameText = ((itemDoctorNameNull) ? ("") : (itemDoctorName));

                // When the organisation name is present, for example "City Clinic", it is used
                // unchanged.
                addressText = ((itemOrgNameNull) ? (teachTitlesText) : (itemOrgName));
                addressTextNull = (addressText) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressTextNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                addressText = ((addressTextNull) ? (")") : (addressText));
        }
        // The four item-driven views are written together, so none of them lags behind the bean in
        // a pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindCycleImageUrl(this.ivHeader, itemHeadPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, itemDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorNameText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewTop.setVisibility(viewTopVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
