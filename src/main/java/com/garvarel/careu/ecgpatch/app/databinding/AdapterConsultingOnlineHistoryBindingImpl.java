/*
 * Fills one online consulting-history row from an InquiryRecordList and the row's list position.
 * setItem and setPosition store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a
 * rebind; invalidateAll replaces every bit with 0x4. executeBindings takes and clears the bits
 * under the object lock, then writes the doctor image, address, problem text and name when the
 * item bit or 0x4 is set, and the top view's visibility when the position bit or 0x4 is set. The
 * time, status and relative-layout views are found but not written here.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterConsultingOnlineHistoryBindingImpl extends AdapterConsultingOnlineHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.rel, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterConsultingOnlineHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 5 are tagged views and slots 6 to 8 come from the id
        // table above, nine in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterConsultingOnlineHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the binding tags used to locate these views once they have been placed in
        // fields.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass fill every bound view even if no item or position has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 matches both the item mask
                // 0x5 and the position mask 0x6.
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
        // 14 selects the item and 27 the position; other ids leave the binding unchanged and
        // return false.
        if (14 == variableId) {
            setItem((com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList) variable);
        }
        else if (27 == variableId) {
            // Unboxing means a null Integer for id 27 throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 14 before the rebind is scheduled.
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
            // Taking and clearing the bits in one locked step lets setters called during binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList item = mItem;
        int position = mPosition;
        java.lang.String hospitalName = null;
        java.lang.String doctorImage = null;
        java.lang.String problemDetails = null;
        java.lang.String doctorName = null;
        boolean hospitalNameNull = false;
        boolean problemDetailsNull = false;
        boolean doctorNameNull = false;
        boolean positionInt0 = false;
        int viewTopVisibility = 0;
        java.lang.String teachNameText = null;
        java.lang.String problemDetailsText = null;
        java.lang.String doctorNameText = null;
        java.lang.String addressText = null;
        boolean addressTextNull = false;


        // 0x5 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    hospitalName = item.getHospitalName();
                    doctorImage = item.getDoctorImage();
                    problemDetails = item.getProblemDetails();
                    doctorName = item.getDoctorName();
                }


                    hospitalNameNull = (hospitalName) == (null);


                // The mask includes 0x1 and 0x4, so inside this block it always passes; 0x10 marks
                // a missing hospital name and 0x8 a present one.
                if((dirtyFlags & 0x805L)!=0) {
                    if(hospitalNameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    problemDetailsNull = (problemDetails) == (null);

                // These bits record whether problem details were missing, which decides between an
                // empty string and the real text below.
                if((dirtyFlags & 0x5L)!=0) {
                    if(problemDetailsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    doctorNameNull = (doctorName) == (null);

                if((dirtyFlags & 0x5L)!=0) {
                    if(doctorNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Only position 0 shows the top view.
                positionInt0 = (position) == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the top divider is shown only for the first row
                viewTopVisibility = (positionInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Set only when the item block ran, so the teaching-name text is built only for a changed
        // item.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x8L) != 0) {
                    if (item != null) {
                        hospitalName = item.getHospitalName();
                    }
                }
                // Example: hospital name missing and teaching name "Professor" give the address
                // "(Professor".
                if ((dirtyFlags & 0x10L) != 0) {
                    // used in place of the hospital name when that is missing
                    teachNameText = ("(") + (item != null ? item.getTeachName() : null);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Null problem details or doctor names become empty strings so the text views
                // never receive null from these fields.
                problemDetailsText = ((problemDetailsNull) ? ("") : (problemDetails));
                doctorNameText = ((doctorNameNull) ? ("") : (doctorName));

                // A present hospital name, such as "North Hospital", is shown unchanged.
                addressText = ((hospitalNameNull) ? (teachNameText) : (hospitalName));
                addressTextNull = (addressText) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressTextNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                addressText = ((addressTextNull) ? (")") : (addressText));
        }
        // Picture, address, detail and name are refreshed together from the same bean snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindCycleImageUrl(this.ivHeader, doctorImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, problemDetailsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorNameText);
        }
        // Visibility changes only when the position bit or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewTop.setVisibility(viewTopVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
