/*
 * Keeps the interpret screen's views in step with two variables, the presenter and isNotNetWork.
 * Each setter records a dirty bit and asks for a rebind; executeBindings later takes and clears
 * the bits under the lock and updates only the views whose inputs changed. The included
 * network-error layout is tracked as local field 0, invalidated together with this binding, and
 * run through executeBindingsOn on every pass.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretPresenter;

/**
 * Dirty bits: 0x1 netError changed, 0x2 presenter, 0x4 isNotNetWork, 0x8 full invalidation.
 * The presenter is the list's adapter source and item listener, the scroll listener that fades
 * the title, and the header's click listener; an empty list shows the empty views.
 */
public class ActivityEcgInterpret2BindingImpl extends ActivityEcgInterpret2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The include_net_work_error layout sits under the view in slot 0,
        // and its binding goes into slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_net_work_error"},
            new int[] {6},
            new int[] {R.layout.include_net_work_error});
        // No extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEcgInterpret2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEcgInterpret2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only netError. Slots 3 to 6 hold the
        // list, the empty image, the empty text and the include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.garvarel.android.common.ui.view.SimulateListView) bindings[3]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag held the marker that mapBindings used to find the view, and it is cleared once
        // the view is held.
        this.ivEmpty.setTag(null);
        this.llList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings sets all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-invalidation bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x8L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own bits is set or the include still has work.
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
        // Id 15 goes to the presenter and 70 to isNotNetWork; any other id is left unset and
        // reported with false.
        if (15 == variableId) {
            setPresenter((EcgInterpretPresenter) variable);
        }
        else if (70 == variableId) {
            setIsNotNetWork((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EcgInterpretPresenter Presenter) {
        // The field is written before the bit, so executeBindings, which reads the fields after
        // taking the bits, sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsNotNetWork(boolean IsNotNetWork) {
        this.mIsNotNetWork = IsNotNetWork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own bindings follow this lifecycle.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is netError; a change on its field 0 marks this binding dirty and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetError(com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding NetError, int fieldId) {
        switch (fieldId) {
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
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets fresh bits, which schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EcgInterpretPresenter presenter = mPresenter;
        boolean isNotNetWork = mIsNotNetWork;
        EcgInterpretPresenter.InterpretAdapter presenterInterpretAdapter = null;
        int presenterDatasEmptyViewVISIBLE = 0;
        int isNotNetWorkViewVISIBLE = 0;
        int isNotNetWorkViewGONE = 0;

        // The 0xa mask means the presenter changed or everything was invalidated. A null presenter
        // leaves the adapter null and shows both empty views; otherwise they show only while
        // ListUtils.isEmpty reports presenter.getDatas() empty.
        if ((dirtyFlags & 0xaL) != 0) {
                if (presenter != null) {
                    // read presenter.interpretAdapter
                    presenterInterpretAdapter = presenter.getInterpretAdapter();
                }
                // read ListUtils.isEmpty(presenter.datas) ? View.VISIBLE : View.GONE
                presenterDatasEmptyViewVISIBLE = ((presenter == null || ListUtils.isEmpty(presenter.getDatas())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0xc mask means isNotNetWork changed or everything was invalidated. The two results
        // are always opposite, so exactly one of the scroll view and the error layout is visible.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isNotNetWork ? View.VISIBLE : View.GONE
                isNotNetWorkViewVISIBLE = ((isNotNetWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isNotNetWorkViewGONE = ((isNotNetWork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivEmpty.setVisibility(presenterDatasEmptyViewVISIBLE);
            this.llList.setAdapter(presenterInterpretAdapter);
            // The presenter is passed as the item-click, scroll-change and header-click listener
            // even when it is null.
            this.llList.setOnItemClickListener(presenter);
            this.mboundView1.setOnScrollChangeListener(presenter);
            this.mboundView2.setOnClickListener(presenter);
            this.tvEmpty.setVisibility(presenterDatasEmptyViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With isNotNetWork true the scroll content goes GONE and the error layout turns
            // VISIBLE; false reverses both.
            this.mboundView1.setVisibility(isNotNetWorkViewGONE);
            this.netError.getRoot().setVisibility(isNotNetWorkViewVISIBLE);
        }
        // Runs the include's own pending bindings on each pass, whatever bits were set.
        executeBindingsOn(netError);
    }
}
