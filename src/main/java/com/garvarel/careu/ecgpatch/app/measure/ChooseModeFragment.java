/*
 * Shows the measurement mode screen and keeps its working flag in step with EcgController. The
 * flag is read once in initData and then refreshed by a status listener that is registered there
 * and disposed in onDestroy. On each resume, a stored coupon value of "1" with a non-empty coupon
 * title opens a coupon dialog after a short delay.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import android.text.TextUtils;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentChooseModeBinding;
import com.garvarel.careu.ecgpatch.app.utils.SPUtils;
import com.garvarel.careu.ecgpatch.app.widget.CouponReceivedDialogFragment;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;

import io.reactivex.disposables.Disposable;

public class ChooseModeFragment extends BaseFragment<FragmentChooseModeBinding> {

    /**
     * Only the status-change slot of the listener is filled. Each change re-reads hasWorking()
     * instead of using the status arguments.
     */
    private final EcgController.Listener mListener=new EcgController.Listener(null,new EcgController.OnStatusChangedListener() {
        @Override
        public void onStatusChanged(int oldStatus, int newStatus) {
            // Guards against a status change arriving when no view binding is present.
            if(viewBinding!=null) {
                viewBinding.setWorking(EcgController.get().hasWorking());
            }
        }
    },null,null);
    private Disposable mDisposable;

    @Override
    protected void initData() {
        boolean working=EcgController.get().hasWorking();
        viewBinding.setWorking(working);
        // The returned Disposable is kept so onDestroy can unregister the listener.
        mDisposable=EcgController.get().registerListener(mListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(SPUtils.get(mContext).getCouponTitle())
                && !TextUtils.isEmpty(SPUtils.get(mContext).getCoupon())){
            // Both strings must be non-empty, and the coupon must equal exactly "1". Any other
            // value shows nothing.
            if("1".equals(SPUtils.get(mContext).getCoupon())){
                // The dialog is posted 500 ms after resume rather than shown at once.
                viewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new CouponReceivedDialogFragment().show(getFragmentManager(),"");
                    }
                },500);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is nulled after disposal, so a second onDestroy does nothing.
        if(mDisposable!=null){
            mDisposable.dispose();
            mDisposable=null;
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_choose_mode;
    }
}
