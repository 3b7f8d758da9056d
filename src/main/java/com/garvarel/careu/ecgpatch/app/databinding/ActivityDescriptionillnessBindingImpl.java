/*
 * Concrete binding for the descriptionillness layout. The public constructor has mapBindings walk
 * the RelativeLayout tree and fill an 18-slot array. The private constructor casts slots 1 to 17
 * into the parent's fields and keeps slot 0 as the root. No variables are stored and no fields are
 * observed, so the dirty flags, guarded by synchronizing on this, only record whether a rebind is
 * pending; executeBindings clears them without touching any view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityDescriptionillnessBindingImpl extends ActivityDescriptionillnessBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 1);
        sViewsWithIds.put(R.id.tv_destrip, 2);
        sViewsWithIds.put(R.id.radiogroup1, 3);
        sViewsWithIds.put(R.id.tv_ill, 4);
        sViewsWithIds.put(R.id.radiogroup2, 5);
        sViewsWithIds.put(R.id.tv_details, 6);
        sViewsWithIds.put(R.id.edit_detais, 7);
        sViewsWithIds.put(R.id.tv_up, 8);
        sViewsWithIds.put(R.id.grid_descrip, 9);
        sViewsWithIds.put(R.id.tv_details_qrimg, 10);
        sViewsWithIds.put(R.id.lin, 11);
        sViewsWithIds.put(R.id.frame_report_select, 12);
        sViewsWithIds.put(R.id.rel_report_select, 13);
        sViewsWithIds.put(R.id.tv_report_select_delete, 14);
        sViewsWithIds.put(R.id.tv_report_select_title, 15);
        sViewsWithIds.put(R.id.tv_bottom_detail, 16);
        // Seventeen ids take slots 1 to 17 after the root's slot 0, so the array size is 18; for
        // example, tv_des sits in slot 1 and tv_pay in slot 17.
        sViewsWithIds.put(R.id.tv_pay, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDescriptionillnessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDescriptionillnessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. editDetais comes first
        // from slot 7, while tvDes is ninth from slot 1. A slot number put in the wrong position
        // would assign a view to the wrong field, or fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.garvarel.android.common.ui.view.SimulateListView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup) bindings[3]
            , (com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flags are set, and requestRebind is issued, only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; this matches the 0 passed as
        // localFieldCount above.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
