/*
 * Binds the single working flag to two texts and wires one click callback in the choose-mode
 * fragment layout. setWorking stores the flag under dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes both bits to decide what to rewrite: either bit refreshes the texts, but
 * only 0x2 reattaches the click callback. Clicks come back through _internalCallbackOnClick, which
 * this class implements as the listener of the generated OnClickListener it creates.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * The measure tab: the status line and the button follow the working flag; the button asks for
 * the permissions and opens the measuring screen through WorkParentActivity.selectMode.
 */
public class FragmentChooseModeBindingImpl extends FragmentChooseModeBinding implements com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        // The gif view (index 3) and the foreground image (index 4) are found by id. The button at
        // 2, the status text at 1 and the root at 0 come from binding tags.
        sViewsWithIds.put(R.id.iv_measure_fg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentChooseModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views go to the base class in the order its constructor takes them: indices 2,
        // 3, 4, then 1.
        super(bindingComponent, root, 0
            , (com.garvarel.android.common.ui.view.SemicircleBigButton) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared only on views reached through tags; the two found by id are
        // left unchanged.
        this.btnGoToWorkParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWorkStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reattaches the click callback, so it is set on
                // every full invalidation.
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
        boolean variableSet = true;
        // 48 is the working flag's property id. The value is unboxed into setWorking's boolean
        // parameter, so a null variable throws NullPointerException, and a non-Boolean fails the
        // cast.
        if (48 == variableId) {
            setWorking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorking(boolean Working) {
        // Stored before the dirty bit is set, so the next pass reads the new value.
        this.mWorking = Working;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean working = mWorking;
        // These stay null unless a text-related bit is dirty, and they are written to views only
        // in that same case.
        java.lang.String workingTvWorkStatus = null;
        java.lang.String workingBtnGoToWorkParent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: working true picks the first text of each pair and false the second, so
                // the two choices always change together.
                workingTvWorkStatus = ((working) ? ("正在测量中，点击查看实时数据") : ("佩戴心电贴后即可开始测量"));
                workingBtnGoToWorkParent = ((working) ? ("查看测量") : ("开始测量"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoToWorkParent, workingBtnGoToWorkParent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkStatus, workingTvWorkStatus);
        }
        // Runs only on full invalidation, because the callback object never changes after
        // construction; setWorking alone leaves the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGoToWorkParent.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Guards against a null view, in which case the click does nothing. sourceId is not read,
        // since this binding creates only one callback.
        if (callbackArg_0 != null) {
            // Hands the clicked view's context and the fixed mode 1 to selectMode, whatever the
            // working flag is.
            com.garvarel.careu.ecgpatch.app.measure.WorkParentActivity.selectMode(callbackArg_0.getContext(), 1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): working
        flag 1 (0x2L): null
    flag mapping end*/
}
