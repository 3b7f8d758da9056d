/*
 * Concrete binding that maps the eight views of the inflated layout and records in a bit mask
 * which inputs have changed. Views are updated only when the framework later runs executeBindings.
 * Each setter stores its value, sets a dirty bit under the object's lock, notifies property
 * listeners and requests a rebind. executeBindings snapshots and clears the mask, then rewrites
 * only the views whose inputs are dirty. Bit 0x4 is the full-refresh bit set by invalidateAll, and
 * because both branch masks (0x5 and 0x6) include it, a full refresh rewrites every view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterAskExpertsBindingImpl extends AdapterAskExpertsBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterAskExpertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 bound views: 0 root, 1 ivHeader, 2 the unnamed image, 3 tvName, 4
        // tvDepartment, 5 tvHospital, 6 tvMoney, 7 tvGoodAt. A null sIncludes and sViewsWithIds
        // mean there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterAskExpertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the views keep no leftover
        // binding tags.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvGoodAt.setTag(null);
        this.tvHospital.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views, including null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit replaces any pending 0x1 or 0x2
                // bits because both masks already cover it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 ever land in mDirtyFlags after construction; the branch
            // bits are set on a local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so callers can tell this layout lacks that variable; for
        // example, id 29 routes to setItems, while id 5 sets nothing.
        boolean variableSet = true;
        if (20 == variableId) {
            // The cast unboxes, so a null passed for id 20 fails with a NullPointerException.
            setIsHide((boolean) variable);
        }
        else if (29 == variableId) {
            setItems((com.garvarel.careu.ecgpatch.data.dto.DoctorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHide(boolean IsHide) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The rebind is scheduled, not run here, so several setter calls in a row collapse into
        // one binding pass.
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable com.garvarel.careu.ecgpatch.data.dto.DoctorInfo Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a setter that fires during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isHideViewVISIBLEViewGONE = 0;
        java.lang.String itemsClinicNameItemsTeachName = null;
        boolean isHide = mIsHide;
        java.lang.String itemsTeachName = null;
        java.lang.String itemsHospitalName = null;
        java.lang.String itemsClinicName = null;
        int itemsIsFamousDoctorViewVISIBLEViewGONE = 0;
        boolean itemsIsFamousDoctor = false;
        java.lang.String itemsName = null;
        java.lang.String itemsGoodAt = null;
        java.lang.String goodAtItemsGoodAt = null;
        java.lang.String itemsImage = null;
        com.garvarel.careu.ecgpatch.data.dto.DoctorInfo items = mItems;

        // 0x5 is the isHide bit plus the full-refresh bit. After only setIsHide(true), dirtyFlags
        // is 0x1, so this branch runs and the 0x6 branch does not, and only tvMoney changes. Bits
        // 0x20 and 0x40 are recorded on the local copy and not read later.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isHide) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read isHide ? View.VISIBLE : View.GONE
            isHideViewVISIBLEViewGONE = isHide ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, every string stays null and isFamousDoctor stays false, so the
                // text views receive null or "null"-containing text and the second image is
                // hidden.
                if (items != null) {
                    userInfoAssign: {
                    }
                    itemsGoodAt = items.getGoodAt();
                    itemsTeachName = items.getTeachName();
                    itemsHospitalName = items.getHospitalName();
                    itemsImage = items.getImage();
                    itemsClinicName = items.getClinicName();
                    itemsIsFamousDoctor = items.isFamousDoctor();
                    itemsName = items.getName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemsIsFamousDoctor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Prepends a fixed label to the goodAt text; Java string concatenation turns a
                // null goodAt into the literal text "null" after the label.
                goodAtItemsGoodAt = "\u64c5\u957f\uff1a" + itemsGoodAt;
                // read " (" + items.clinicName + ") " + items.teachName
                itemsClinicNameItemsTeachName = " (" + itemsClinicName + ") " + itemsTeachName;
                // read items.isFamousDoctor() ? View.VISIBLE : View.GONE
                itemsIsFamousDoctorViewVISIBLEViewGONE = itemsIsFamousDoctor ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvMoney is shown when isHide is true and removed from layout (GONE) when it is
            // false.
            this.tvMoney.setVisibility(isHideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The raw image string, possibly null, is passed to the app's ImageBindingAdapter for
            // ivHeader.
            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindCycleImageUrl(this.ivHeader, itemsImage);
            this.mboundView2.setVisibility(itemsIsFamousDoctorViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, itemsClinicNameItemsTeachName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodAt, goodAtItemsGoodAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, itemsHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHide
        flag 1 (0x2L): items
        flag 2 (0x4L): null
        flag 3 (0x8L): items.isFamousDoctor() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): items.isFamousDoctor() ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): isHide ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): isHide ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
