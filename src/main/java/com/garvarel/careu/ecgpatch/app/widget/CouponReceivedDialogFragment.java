package com.garvarel.careu.ecgpatch.app.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.garvarel.careu.ecgpatch.app.utils.SPUtils;

/**
 * Tells of the coupon that a push message brought (its title is kept in SPUtils); once read, the
 * coupon is no longer pending.
 */
public class CouponReceivedDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SPUtils spUtils = SPUtils.get(getActivity());
        return new AlertDialog.Builder(getActivity())
                .setTitle("您收到了一张优惠券")
                .setMessage(spUtils.getCouponTitle())
                .setPositiveButton("知道了", (dialog, which) -> spUtils.addCoupon(""))
                .create();
    }
}
