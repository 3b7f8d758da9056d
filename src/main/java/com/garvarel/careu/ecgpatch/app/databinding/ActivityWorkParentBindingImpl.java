/*
 * Connects a WorkParentController to the work parent layout. The root FrameLayout holds two
 * included bindings, and the controller's module value is passed to
 * WorkParentModuleBindingAdapter.changeModule. setPresenter and each change to the observed module
 * field set their own dirty bit and request a rebind. executeBindings then reads the bits to
 * decide whether to re-read the module, push the presenter into both includes and call
 * changeModule. The children are invalidated, checked for pending work, given the lifecycle owner
 * and run after the parent's own work in each pass.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Hands the presenter to both includes and switches the module frame whenever the presenter's
 * module changes (slot 0 observes presenter.module).
 */
public class ActivityWorkParentBindingImpl extends ActivityWorkParentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Places both includes under root slot 0 and stores their bindings in slots 1 and 2,
        // pairing the tag names with the layout ids in the same order.
        sIncludes.setIncludes(0,
            new String[] {"include_connect", "include_request_bt"},
            new int[] {1, 2},
            new int[] {R.layout.include_connect,
                R.layout.include_request_bt});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWorkParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: the root FrameLayout and the two include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing presenter.module through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeConnectBinding) bindings[1]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRequestBtBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. Both masks in executeBindings, 0x7 and 0x6, contain it, so a full
                // invalidate runs all three updates.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well; otherwise a full rebind of the parent would leave
        // their own expressions unrefreshed.
        includeConnect.invalidateAll();
        includeRequestBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so executePendingBindings on the
        // parent is not skipped while a child is dirty.
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (includeRequestBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false, meaning the variable is not
        // handled by this layout.
        if (15 == variableId) {
            setPresenter((com.garvarel.careu.ecgpatch.app.measure.WorkParentController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvarel.careu.ecgpatch.app.measure.WorkParentController Presenter) {
        // Writes the field before setting the flag under the lock. executeBindings reads the flags
        // under that lock before it reads mPresenter, so it sees the new controller.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass re-read the module and resend the presenter to both
            // includes.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding with id 15, the same id that setVariable
        // routes here.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so their lifecycle-aware observation follows the
        // parent's owner.
        includeConnect.setLifecycleOwner(lifecycleOwner);
        includeRequestBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterModule((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterModule(android.databinding.ObservableField<java.lang.String> PresenterModule, int fieldId) {
        // Only field id 0 marks the module dirty. A change reported under any other id returns
        // false and leaves nothing pending.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) alone re-reads the module and calls changeModule. It does not
                    // resend the presenter, because 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Reads mPresenter into a local once, so the whole pass uses one controller.
        com.garvarel.careu.ecgpatch.app.measure.WorkParentController presenter = mPresenter;
        android.databinding.ObservableField<java.lang.String> presenterModule = null;
        java.lang.String presenterModuleGet = null;

        // 0x7 covers the module, the presenter and a full invalidate. For example, a module change
        // gives flags 0x1, and 0x1 & 0x7 = 1, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.module
                    presenterModule = presenter.getModule();
                }
                // Moves slot 0's observation to the current module field, replacing any earlier
                // one. With no presenter or no module this passes null, which removes the
                // observation.
                updateRegistration(0, presenterModule);
                // presenterModuleGet stays null when there is no presenter or module, and
                // changeModule is still called with that null.
                if (presenterModule != null) {
                    // read presenter.module.get()
                    presenterModuleGet = presenterModule.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A module-only change gives 0x1 & 0x6 = 0, so the includes keep their presenter.
            // After setPresenter, 0x2 & 0x6 = 2, and both receive the new value, possibly null.
            this.includeConnect.setPresenter(presenter);
            this.includeRequestBt.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the root FrameLayout, the module string and the presenter; this runs whenever
            // any of the three flags is set.
            com.garvarel.careu.ecgpatch.app.adapters.WorkParentModuleBindingAdapter.changeModule(this.mboundView0, presenterModuleGet, presenter);
        }
        // The children run after the parent has pushed the presenter into them, so they bind
        // against it in the same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(includeRequestBt);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.module
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
