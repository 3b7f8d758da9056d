/*
 * Declares the binding type for the firmware update screen. It holds public fields for two
 * included row bindings, an icon and two texts, plus a listener and two float version variables
 * whose setters a concrete subclass supplies. The static inflate and bind methods create an
 * instance for the fragment_mine_firmware_update layout, and they use the default binding
 * component when none is given.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentMineFirmwareUpdateBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMyEcgFragmentItemBinding includeFirmwarCore;
    @NonNull
    public final IncludeMyEcgFragmentItemBinding includeFirmwarTransmissionModule;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUpload;
    /**
     * Holds the last listener passed to setListener; getListener returns this field as it is.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Both version fields start at 0f until their setters run.
     */
    @Bindable
    protected float mCoreVersion;
    @Bindable
    protected float mBtVersion;


    protected FragmentMineFirmwareUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , IncludeMyEcgFragmentItemBinding includeFirmwarCore
            , IncludeMyEcgFragmentItemBinding includeFirmwarTransmissionModule
            , ImageView iv
            , TextView tvName
            , TextView tvUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFirmwarCore = includeFirmwarCore;
        // setContainedBinding links each row to this binding, so a row's rebind requests go
        // through this parent instead of being scheduled separately.
        setContainedBinding(this.includeFirmwarCore);
        this.includeFirmwarTransmissionModule = includeFirmwarTransmissionModule;
        setContainedBinding(this.includeFirmwarTransmissionModule);
        this.iv = iv;
        this.tvName = tvName;
        this.tvUpload = tvUpload;
    }

    /**
     * Declared abstract so the subclass can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setCoreVersion(float CoreVersion);

    public float getCoreVersion() {
        return mCoreVersion;
    }

    public abstract void setBtVersion(float BtVersion);

    public float getBtVersion() {
        return mBtVersion;
    }

    @NonNull
    public static FragmentMineFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentMineFirmwareUpdateBinding) DataBindingUtil.<FragmentMineFirmwareUpdateBinding>inflate(inflater, R.layout.fragment_mine_firmware_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FragmentMineFirmwareUpdateBinding) DataBindingUtil.<FragmentMineFirmwareUpdateBinding>inflate(inflater, R.layout.fragment_mine_firmware_update, null, false, bindingComponent);
    }

    public static FragmentMineFirmwareUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineFirmwareUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (FragmentMineFirmwareUpdateBinding) bind(bindingComponent, view, R.layout.fragment_mine_firmware_update);
    }
}
