/*
 * Implements the online consult screen binding. It maps the inflated layout's tagged and
 * id-bearing views into 21 slots, passes them to the parent constructor and keeps a bit set of
 * pending changes. Setters and change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits under the object lock and applies only the
 * updates whose bits were set. The network flag switches the visibility of the error layout, a
 * white view and tvNa. The included error layout gets its background on a full refresh and is then
 * bound in turn.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityOnLineConsultNewBindingImpl extends ActivityOnLineConsultNewBinding {

    /**
     * Slot 2, the RelativeLayout held in mboundView2, hosts the include_net_work_error layout,
     * whose binding goes into slot 4 of the 21-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 20; slots 0 to 3 hold views found through their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"include_net_work_error"},
            new int[] {4},
            new int[] {R.layout.include_net_work_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.rel_header, 10);
        sViewsWithIds.put(R.id.tv_report_all, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.rel, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_center_title, 15);
        sViewsWithIds.put(R.id.tv_right, 16);
        sViewsWithIds.put(R.id.edit_search, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.recycle_report, 19);
        sViewsWithIds.put(R.id.area_select_view, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityOnLineConsultNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 21-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOnLineConsultNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the included netError
        // binding, which onFieldChange dispatches by that id.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (com.garvarel.careu.ecgpatch.app.widget.AreaSelectView) bindings[20]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags on the tag-located views (coordinator, mboundView2, tvNa, viewWhite)
        // removes the markers used for mapping. setRootTag then ties the root view to this
        // binding.
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNa.setTag(null);
        this.viewWhite.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every expression, including the constant
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and replaces any other pending bits. Both
                // masks in executeBindings, 0x6 and 0x4, include it, so every expression runs. The
                // included binding is invalidated too, so it redoes its own expressions.
                mDirtyFlags = 0x4L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 70 is the only one this binding accepts. Any other id leaves the state
        // unchanged and returns false, so the caller can tell the layout does not use that
        // variable.
        if (70 == variableId) {
            setIsNotNetWork((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotNetWork(boolean IsNotNetWork) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value. Bit 0x2 limits the pass to the visibility updates.
        this.mIsNotNetWork = IsNotNetWork;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property observers that id 70 changed, then schedules a rebind.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included layout observing the same lifecycle as this one.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the netError binding, and no other fields are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetError(com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding NetError, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties of the included binding changed. This is recorded as
            // bit 0x1 and reported as handled; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change made while this method runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNotNetWork = mIsNotNetWork;
        int netWorkViewWHITE = 0;
        int netWorkTextBackgroundViewVISIBLE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isNotNetWork) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, isNotNetWork true gives tvNa GONE and makes the error layout and
            // viewWhite VISIBLE; false reverses both values.
            netWorkViewWHITE = (isNotNetWork) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            netWorkTextBackgroundViewVISIBLE = (isNotNetWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.netError.getRoot().setVisibility(netWorkTextBackgroundViewVISIBLE);
            this.tvNa.setVisibility(netWorkViewWHITE);
            this.viewWhite.setVisibility(netWorkTextBackgroundViewVISIBLE);
        }
        // The background drawable is constant, so it is set only on a full refresh (bit 0x4), not
        // on each change of the flag.
        if ((dirtyFlags & 0x4L) != 0) {
            this.netError.setBack(getDrawableFromResource(getRoot(), R.drawable.bg_white_0));
        }
        // Runs the included binding's pending updates after its background has been set.
        executeBindingsOn(netError);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
