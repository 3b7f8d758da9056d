/*
 * Fills the my-ECG layout from a Device, a click listener, a boolean flag and the battery level
 * read from EcgController. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * observers with its property id and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. It derives display strings and visibilities only for the parts whose bits
 * are set, writes them into the five included item bindings and views, and finally runs each
 * item's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to every item, so the parent and its children stay in step.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;

public class FragmentMineMyEcgBindingImpl extends FragmentMineMyEcgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 hold tvBindQuit, the Group and tvNo, and 4 to 8 hold
        // the five includes of the same item layout, all placed inside the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_my_ecg_fragment_item", "include_my_ecg_fragment_item", "include_my_ecg_fragment_item", "include_my_ecg_fragment_item", "include_my_ecg_fragment_item"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.include_my_ecg_fragment_item, R.layout.include_my_ecg_fragment_item, R.layout.include_my_ecg_fragment_item, R.layout.include_my_ecg_fragment_item, R.layout.include_my_ecg_fragment_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.Group mboundView2;

    public FragmentMineMyEcgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 9 slots are filled in one walk of the view tree and passed to the private
        // constructor as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineMyEcgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per item watched through onFieldChange. Slots are
        // not passed in parameter order: slot 5 becomes the model item, 4 the name, 7 the power, 6
        // the serial number and 8 the time.
        super(bindingComponent, root, 5
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) bindings[5]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) bindings[4]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) bindings[7]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) bindings[6]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBindQuit.setTag(null);
        this.tvNo.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which writes the fixed labels, the power and all
        // device-dependent values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. executeBindings includes it in the device mask
                // 0x120, the flag mask 0x180 and the listener mask 0x140, and only this bit writes
                // the fixed labels and reads the power.
                mDirtyFlags = 0x100L;
        }
        // Each item is invalidated too, because executeBindings here only sets their values and
        // then relies on executeBindingsOn to push them into the item views.
        includeMyEcgName.invalidateAll();
        includeMyEcgModel.invalidateAll();
        includeMyEcgSerialNumber.invalidateAll();
        includeMyEcgPower.invalidateAll();
        includeMyEcgTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any of the five items still has pending
        // bindings; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMyEcgName.hasPendingBindings()) {
            return true;
        }
        if (includeMyEcgModel.hasPendingBindings()) {
            return true;
        }
        if (includeMyEcgSerialNumber.hasPendingBindings()) {
            return true;
        }
        if (includeMyEcgPower.hasPendingBindings()) {
            return true;
        }
        if (includeMyEcgTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 30 for the device,
        // 3 for the listener and 74 for the flag. Any other id returns false and changes nothing.
        // For 74 the value is unboxed, so null or a non-Boolean throws.
        if (30 == variableId) {
            setDevice((Device) variable);
        }
        else if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setIsBindEcg((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsBindEcg(boolean IsBindEcg) {
        this.mIsBindEcg = IsBindEcg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMyEcgName.setLifecycleOwner(lifecycleOwner);
        includeMyEcgModel.setLifecycleOwner(lifecycleOwner);
        includeMyEcgSerialNumber.setLifecycleOwner(lifecycleOwner);
        includeMyEcgPower.setLifecycleOwner(lifecycleOwner);
        includeMyEcgTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 map to the time, power, name, model and serial-number items. Each
        // handler acts only on fieldId 0, setting bits 0x1 to 0x10, and returns true to report
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMyEcgTime((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMyEcgPower((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeMyEcgName((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMyEcgModel((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeMyEcgSerialNumber((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMyEcgTime(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding IncludeMyEcgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyEcgPower(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding IncludeMyEcgPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyEcgName(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding IncludeMyEcgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyEcgModel(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding IncludeMyEcgModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyEcgSerialNumber(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBinding IncludeMyEcgSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, and the bindable fields are read once into
        // locals, so a setter that runs during the pass sets fresh bits for another pass instead
        // of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Device device = mDevice;
        View.OnClickListener listener = mListener;
        boolean isBindEcg = mIsBindEcg;
        java.lang.String deviceUuid = null;
        java.lang.String devicename = null;
        java.lang.String deviceBindTime = null;
        boolean deviceUuidNull = false;
        boolean devicenameNull = false;
        boolean bindTimeValueEmpty = false;
        int isBindEcgViewVISIBLEViewGONE = 0;
        int isBindEcgViewGONEViewVISIBLE = 0;
        java.lang.String serialNumberValue = null;
        java.lang.String devicenameValue = null;
        java.lang.String bindTimeValueStr = null;
        java.lang.String includeMyEcgTimeValue = null;

        // The device is read on a device change or a full refresh; with a null device all three
        // values stay null, and the checks below turn them into empty strings.
        if ((dirtyFlags & 0x120L) != 0) {

                if (device != null) {
                    // read device.uuid
                    deviceUuid = device.getUuid();
                    // read device.name
                    devicename = device.getName();
                    // read device.bindTime
                    deviceBindTime = device.getBindTime();
                }

                // read device.uuid == null
                deviceUuidNull = (deviceUuid) == (null);
                // read device.name == null
                devicenameNull = (devicename) == (null);
                // read TextUtils.isEmpty(device.bindTime)
                bindTimeValueEmpty = TextUtils.isEmpty(deviceBindTime);
            if((dirtyFlags & 0x120L) != 0) {
                if(deviceUuidNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(devicenameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x2000 is set when bind time is non-empty, and it gates the date formatting further
            // down.
            if((dirtyFlags & 0x120L) != 0) {
                if(bindTimeValueEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The battery level is read only on a full refresh, not on device or flag changes, so a
        // new level reaches the screen only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            if((dirtyFlags & 0x100L) != 0) {
                // read EcgController.get().getPower() > 0
                if(EcgController.get().getPower() > 0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(isBindEcg) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // read isBindEcg ? View.VISIBLE : View.GONE
            isBindEcgViewVISIBLEViewGONE = ((isBindEcg) ? (View.VISIBLE) : (View.GONE));
            // read isBindEcg ? View.GONE : View.VISIBLE
            isBindEcgViewGONEViewVISIBLE = ((isBindEcg) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a device with a null name and uuid "A1" shows an empty name row and "A1" as the
        // serial number.
        if ((dirtyFlags & 0x120L) != 0) {
                // read deviceUuidNull ? "" : device.uuid
                serialNumberValue = ((deviceUuidNull) ? ("") : (deviceUuid));
                // read devicenameNull ? "" : device.name
                devicenameValue = ((devicenameNull) ? ("") : (devicename));
        }
        // Runs only when bind time is non-empty. It must then parse as a long, since Long.valueOf
        // throws on other text, and DateUtils.timeToStr turns that number into the shown text.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read DateUtils.timeToStr(Long.valueOf(device.bindTime))
                bindTimeValueStr = DateUtils.timeToStr(Long.valueOf(deviceBindTime));
        }
        // An empty or null bind time shows an empty string; otherwise the text formatted above is
        // shown.
        if ((dirtyFlags & 0x120L) != 0) {
                // read bindTimeValueEmpty ? "" : DateUtils.timeToStr(Long.valueOf(device.bindTime))
                includeMyEcgTimeValue = ((bindTimeValueEmpty) ? ("") : (bindTimeValueStr));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Fixed labels, the fixed model value and the hint-line settings are written only on a
            // full refresh; only the name row gets setHintLine(true).
            this.includeMyEcgModel.setText("设备型号");
            this.includeMyEcgModel.setValue("GWE10");
            this.includeMyEcgModel.setHintLine(false);
            this.includeMyEcgName.setText("设备名称");
            this.includeMyEcgName.setHintLine(true);
            this.includeMyEcgPower.setText("设备电量");
            // A level above 0 is cast to int and given a % suffix, so a level of 57 shows "57%"; 0
            // or below shows an empty string.
            this.includeMyEcgPower.setValue(EcgController.get().getPower() > 0 ? (int) EcgController.get().getPower() + "%" : "");
            this.includeMyEcgPower.setHintLine(false);
            this.includeMyEcgSerialNumber.setText("设备序列号");
            this.includeMyEcgSerialNumber.setHintLine(false);
            this.includeMyEcgTime.setText("绑定时间");
            this.includeMyEcgTime.setHintLine(false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Device-dependent values are rewritten on a device change or a full refresh, with
            // empty strings wherever a value was null or empty.
            this.includeMyEcgName.setValue(devicenameValue);
            this.includeMyEcgSerialNumber.setValue(serialNumberValue);
            this.includeMyEcgTime.setValue(includeMyEcgTimeValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The Group and tvNo always get opposite visibilities, so exactly one of them shows.
            this.mboundView2.setVisibility(isBindEcgViewVISIBLEViewGONE);
            this.tvNo.setVisibility(isBindEcgViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs on a listener change or a full refresh; a null listener removes any earlier
            // click handler.
            this.tvBindQuit.setOnClickListener(listener);
        }
        // The items' own bindings run now, after their labels and values were set above, so those
        // values reach the item views in this same pass.
        executeBindingsOn(includeMyEcgName);
        executeBindingsOn(includeMyEcgModel);
        executeBindingsOn(includeMyEcgSerialNumber);
        executeBindingsOn(includeMyEcgPower);
        executeBindingsOn(includeMyEcgTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeMyEcgTime
        0x2L: includeMyEcgPower
        0x4L: includeMyEcgName
        0x8L: includeMyEcgModel
        0x10L: includeMyEcgSerialNumber
        0x20L: device
        0x40L: listener
        0x80L: isBindEcg
        0x100L: null
        0x200L / 0x400L: device.name == null (false / true)
        0x800L / 0x1000L: EcgController.get().getPower() > 0 (false / true)
        0x2000L / 0x4000L: TextUtils.isEmpty(device.bindTime) (false / true)
        0x8000L, 0x20000L / 0x10000L, 0x40000L: isBindEcg (false / true)
        0x80000L / 0x100000L: device.uuid == null (false / true)
    flag mapping end*/
}
