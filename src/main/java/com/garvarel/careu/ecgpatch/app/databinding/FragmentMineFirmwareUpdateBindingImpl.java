/*
 * Binds the firmware update screen to a click listener and two float version numbers, shown in two
 * included rows built from one row layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, turns each
 * version into a fixed prefix ending in "V" followed by the number, and writes only to rows whose
 * inputs changed. A full invalidation also writes the rows' fixed value text, hint lines and null
 * listeners. The listener is attached only to the upload text, and each pass ends by running both
 * rows' pending bindings.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentMineFirmwareUpdateBindingImpl extends FragmentMineFirmwareUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the upload text, 2 and 3 the two included rows, and 4
        // and 5 the icon and name views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both rows are included directly under the root at slot 0, from the same row layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_my_ecg_fragment_item", "include_my_ecg_fragment_item"},
            new int[] {2, 3},
            new int[] {R.layout.include_my_ecg_fragment_item, R.layout.include_my_ecg_fragment_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMineFirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, one per included row, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeMyEcgFragmentItemBinding) bindings[2]
            , (IncludeMyEcgFragmentItemBinding) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the upload text get their tags cleared; iv and tvName are found
        // through the id table instead.
        this.tvUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, but every block in executeBindings tests a mask that
                // includes 0x20. A full invalidation therefore still formats both versions and
                // attaches the listener.
                mDirtyFlags = 0x20L;
        }
        includeFirmwarCore.invalidateAll();
        includeFirmwarTransmissionModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFirmwarCore.hasPendingBindings()) {
            return true;
        }
        if (includeFirmwarTransmissionModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Versions arrive boxed and are unboxed for the float setters. A null value for id 45 or
        // 73 throws NullPointerException, and a value that is not a Float throws
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setBtVersion((Float) variable);
        }
        else if (73 == variableId) {
            setCoreVersion((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBtVersion(float BtVersion) {
        // Stores the value, sets bit 0x8 and requests a rebind. Until this is called the value
        // stays 0f, so a pass shows version 0.0.
        this.mBtVersion = BtVersion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCoreVersion(float CoreVersion) {
        this.mCoreVersion = CoreVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFirmwarCore.setLifecycleOwner(lifecycleOwner);
        includeFirmwarTransmissionModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFirmwarCore((IncludeMyEcgFragmentItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFirmwarTransmissionModule((IncludeMyEcgFragmentItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to all properties, sets the row bit. Any other field id
     * returns false.
     */
    private boolean onChangeIncludeFirmwarCore(IncludeMyEcgFragmentItemBinding IncludeFirmwarCore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFirmwarTransmissionModule(IncludeMyEcgFragmentItemBinding IncludeFirmwarTransmissionModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setter that runs during this
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coreVersionVCoreVersion = null;
        View.OnClickListener listener = mListener;
        float btVersion = mBtVersion;
        float coreVersion = mCoreVersion;
        String coreVersionVBtVersion = null;

        // 0x28 is btVersion (0x8) or static (0x20). The concatenation uses Float.toString, so 1.5f
        // ends the text with "V1.5" and 2f ends it with "V2.0".
        if ((dirtyFlags & 0x28L) != 0) {



                // read ("传输模块：V") + (btVersion)
                coreVersionVBtVersion = ("传输模块：V") + (btVersion);
        }
        // 0x30 is coreVersion (0x10) or static, and the core text is built from the same kind of
        // prefix.
        if ((dirtyFlags & 0x30L) != 0) {



                // read ("内核算法：V") + (coreVersion)
                coreVersionVCoreVersion = ("内核算法：V") + (coreVersion);
        }
        // Both rows get a null listener and the same fixed value text. Only the core row passes
        // true to setHintLine.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeFirmwarCore.setListener(null);
            this.includeFirmwarCore.setValue("暂无更新");
            this.includeFirmwarCore.setHintLine(true);
            this.includeFirmwarTransmissionModule.setListener(null);
            this.includeFirmwarTransmissionModule.setValue("暂无更新");
            this.includeFirmwarTransmissionModule.setHintLine(false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeFirmwarCore.setText(coreVersionVCoreVersion);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeFirmwarTransmissionModule.setText(coreVersionVBtVersion);
        }
        // 0x24 is listener (0x4) or static. The listener goes only to the upload text and never to
        // the two rows.
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvUpload.setOnClickListener(listener);
        }
        // Both rows run after their text and value were set above, so they show this pass's
        // versions.
        executeBindingsOn(includeFirmwarCore);
        executeBindingsOn(includeFirmwarTransmissionModule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeFirmwarCore
        0x2L: includeFirmwarTransmissionModule
        0x4L: listener
        0x8L: btVersion
        0x10L: coreVersion
        0x20L: static values
    flag mapping end*/
}
