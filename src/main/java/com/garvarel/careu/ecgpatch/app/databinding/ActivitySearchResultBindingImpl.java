/*
 * Builds the activity_search_result binding, including the nested binding for the search header.
 * It observes that nested binding as its single local field, so the header's changes mark this
 * binding dirty. Invalidation, pending checks, lifecycle owner and binding passes are each
 * forwarded to the header. That keeps the two in step: a full invalidate here also invalidates the
 * header, and a pass here runs the header's pass in the same frame.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * The root (slot 0) includes activity_header_search, whose binding lands in slot 1 and becomes
 * layoutSearchHeader. Dirty bits: 0x1 means layoutSearchHeader changed, 0x2 a full invalidation.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array, so there is one entry per slot even though only the
        // root holds an include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the view at index 0 (the root); its tag name, target slot 1 and
        // layout id are given as parallel arrays, so the three arrays must stay the same length.
        sIncludes.setIncludes(0,
            new String[] {"activity_header_search"},
            new int[] {1},
            new int[] {R.layout.activity_header_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycle_search, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, the header binding 1, and the three id-bearing views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the header binding.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.ActivityHeaderSearchBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation so the header also rebinds on the next pass rather than
        // keeping stale values.
        layoutSearchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since its bindings run from this
        // binding's pass.
        if (layoutSearchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's lifecycle-aware bindings follow the same owner
        // as this one.
        layoutSearchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding reserved by the constructor's count of 1;
                // other ids report no change.
                return onChangeLayoutSearchHeader((com.garvarel.careu.ecgpatch.app.databinding.ActivityHeaderSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchHeader(com.garvarel.careu.ecgpatch.app.databinding.ActivityHeaderSearchBinding LayoutSearchHeader, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding id meaning the whole object changed; it sets bit 0x1,
            // while any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the runtime the change matters, so it schedules a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings now, within this pass, so both layouts update in
        // the same frame.
        executeBindingsOn(layoutSearchHeader);
    }
}
