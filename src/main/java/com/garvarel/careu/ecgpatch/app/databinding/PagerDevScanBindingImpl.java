/*
 * Keeps the device-scan page in step with a WorkParentController by reading the presenter's device
 * list and selected-device field. It shows either the found-device list or a searching animation,
 * and it enables the connect button only when a device is selected. Clicks are forwarded back to
 * the presenter. Each state change sets a bit in mDirtyFlags (0x1 list, 0x2 selected device, 0x4
 * presenter, 0x8 full rebind), and requestRebind schedules executeBindings, which takes the bits
 * under the lock and updates only the views whose masks match. The two observables are registered
 * as local fields 0 and 1, so their changes return through onFieldChange.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.careu.ecgpatch.app.adapters.BluetoothDeviceListBindingAdapter;
import com.garvarel.careu.ecgpatch.app.adapters.GifImageViewBindingAdapter;
import com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener;
import com.garvarel.careu.ecgpatch.app.generated.callback.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;
import com.garvarel.careu.ecgpatch.app.widget.SearchBloothTipDialogFragment;
import com.garvarel.ecg.patch.controller.IDevice;

import pl.droidsonroids.gif.GifImageView;

public class PagerDevScanBindingImpl extends PagerDevScanBinding implements OnItemClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ScrollView mboundView4;
    @NonNull
    private final GifImageView mboundView6;
    /**
     * The source ids 3, 2 and 1 given when these are built tell the shared callback methods which
     * view fired.
     */
    @Nullable
    private final SimulateListView.OnItemClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;

    public PagerDevScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerDevScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: the presenter's device list and its selected-device
        // field.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (SimulateListView) bindings[5]
            , (TextView) bindings[2]
            );
        // mapBindings used the view tags to find these views, so the tags are cleared once the
        // references are held.
        this.btnConnect.setTag(null);
        this.llDevContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (GifImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvScanTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnItemClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Guarantees the first executeBindings applies everything, including the listeners and the
        // GIF, which only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask tested in executeBindings (0xd, 0xe, 0xf,
                // 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // 15 is the only variable id this binding accepts; any other id is ignored and reported by
        // returning false.
        if (15 == variableId) {
            setPresenter((WorkParentController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WorkParentController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 falls under masks 0xd, 0xe and 0xf, so a new presenter re-reads both observables
            // and redraws the list, visibility and button state, but it does not reset the
            // listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateRegistration in executeBindings: 0
        // for the list, 1 for the selected device.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBles((ObservableArrayList<IDevice>) object, fieldId);
            case 1 :
                return onChangePresenterSelectedDev((ObservableField<IDevice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBles(ObservableArrayList<IDevice> PresenterBles, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags untouched, and returning false reports that no
        // rebind is needed.
        return false;
    }
    private boolean onChangePresenterSelectedDev(ObservableField<IDevice> PresenterSelectedDev, int fieldId) {
        // Same rule as for the list: only field id 0 sets bit 0x2.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterBlesSize = 0;
        ObservableArrayList<IDevice> presenterBles = null;
        ObservableField<IDevice> presenterSelectedDev = null;
        IDevice presenterSelectedDevGet = null;
        String presenterSelectedDev_S = null;
        boolean presenterBlesSizeInt0Boolean = false;
        boolean presenterSelectedDevGetNotNull = false;
        int scanListVisibility = 0;
        int searchGifVisibility = 0;
        WorkParentController Presenter = mPresenter;

        if ((dirtyFlags & 0xfL) != 0) {
                if (Presenter != null) {
                    // read Presenter.bles
                    presenterBles = Presenter.getBles();
                    // read Presenter.selectedDev
                    presenterSelectedDev = Presenter.getSelectedDev();
                }
            // Registering a null value drops the previous listener on that slot, so after a
            // presenter swap, updates from the old list and field stop.
            updateRegistration(0, presenterBles);
            updateRegistration(1, presenterSelectedDev);

            // 0xd covers list, presenter and full-rebind bits. Example: a presenter with 3 devices
            // gives size 3 > 0, so the list and title are VISIBLE and the GIF is INVISIBLE; with a
            // null presenter or an empty list the size stays 0 and the GIF shows.
            if((dirtyFlags & 0xdL) != 0) {
                if (presenterBles != null) {
                    // read Presenter.bles.size()
                    presenterBlesSize = presenterBles.size();
                }

                // read Presenter.bles.size() > 0
                presenterBlesSizeInt0Boolean = (presenterBlesSize) > (0);
                if(presenterBlesSizeInt0Boolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // the device list replaces the searching animation once any device is found
                scanListVisibility = presenterBlesSizeInt0Boolean ? View.VISIBLE : View.INVISIBLE;
                searchGifVisibility = presenterBlesSizeInt0Boolean ? View.INVISIBLE : View.VISIBLE;
            }

            // 0xe covers selected-device, presenter and full-rebind bits; when the field or its
            // value is null the button is later disabled and given the second label, otherwise it
            // is enabled with the first.
            if((dirtyFlags & 0xeL) != 0) {
                if (presenterSelectedDev != null) {
                    // read Presenter.selectedDev.get()
                    presenterSelectedDevGet = presenterSelectedDev.get();
                }

                // read Presenter.selectedDev.get() != null
                presenterSelectedDevGetNotNull = (presenterSelectedDevGet) != (null);
                if(presenterSelectedDevGetNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // read (Presenter.selectedDev.get() != null) ? ("绑定设备") : ("设备搜索中...")
                presenterSelectedDev_S = ((presenterSelectedDevGetNotNull) ? ("绑定设备") : ("设备搜索中..."));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                this.btnConnect.setEnabled(presenterSelectedDevGetNotNull);
                TextViewBindingAdapter.setText(this.btnConnect, presenterSelectedDev_S);
        }
        // Listeners and the GIF asset never depend on presenter data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConnect.setOnClickListener(mCallback8);
            this.llDevContainer.setOnItemClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback7);
            GifImageViewBindingAdapter.setImageAssent(this.mboundView6, "search_dev.gif");
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any of the four bits and passes both observables, either possibly null, so
            // the adapter sees the current list and selection together.
            BluetoothDeviceListBindingAdapter.devList(this.llDevContainer, presenterBles, presenterSelectedDev);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            this.mboundView4.setVisibility(scanListVisibility);
            this.mboundView6.setVisibility(searchGifVisibility);
            this.tvScanTitle.setVisibility(scanListVisibility);
        }
    }

    /**
     * Only one item listener exists (source 3), so sourceId is not checked. The third callback
     * argument, an int, goes to setSelectDevice. With no presenter set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , SimulateListView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        WorkParentController Presenter = mPresenter;

        boolean presenterNotNull = false;

        presenterNotNull = (Presenter != null);
        if (presenterNotNull) {
            Presenter.setSelectDevice(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the image view's listener and opens the tip dialog with the clicked view's
        // context; source 2 is the connect button and calls connectSelected only when a presenter
        // is set.
        switch (sourceId) {
            case 1: {
                boolean callbackArg_0NotNull = false;

                callbackArg_0NotNull = (callbackArg_0) != (null);
                if (callbackArg_0NotNull) {
                    SearchBloothTipDialogFragment.show(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WorkParentController Presenter = mPresenter;

                boolean presenterNotNull = false;

                presenterNotNull = (Presenter != null);
                if (presenterNotNull) {
                    Presenter.connectSelected();
                }
                break;
            }
        }
    }
}
