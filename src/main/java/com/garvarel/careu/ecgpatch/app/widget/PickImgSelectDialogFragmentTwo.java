/*
 * Shows a bottom sheet with the same photo, camera and cancel choices as
 * PickImgSelectDialogFragment, but on its own layout and with its own listener interface. Each
 * choice dismisses the sheet and then calls the listener. If no listener is set, the choices do
 * nothing and the sheet stays open; cancel always closes it.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.view.Gravity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPickImgSelectTwoBinding;

public class PickImgSelectDialogFragmentTwo extends BaseDialogFragment<DialogFragmentPickImgSelectTwoBinding> {


    public PickImgSelectDialogFragmentTwo() {
        super(Gravity.BOTTOM, true);
    }

    private OnPickImgClickListener onPickImgClickListener;

    /**
     * Returns this so the call can be chained before showing.
     */
    public PickImgSelectDialogFragmentTwo addPickImgListener(OnPickImgClickListener onPickImgClickListener) {
        this.onPickImgClickListener = onPickImgClickListener;
        return this;
    }


    @Override
    protected void initData() {
        viewBinding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickImgClickListener != null) {
                    // The sheet is dismissed before the callback runs.
                    dismissAllowingStateLoss();
                    onPickImgClickListener.onClickPickerListener();
                }
            }
        });
        viewBinding.tvCamare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickImgClickListener != null) {
                    dismissAllowingStateLoss();
                    // tvCamare leads to onClickCameraListener, and tvPhoto leads to
                    // onClickPickerListener.
                    onPickImgClickListener.onClickCameraListener();
                }
            }
        });

        viewBinding.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not check for a listener and never calls it.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Distinct from the interface in PickImgSelectDialogFragment; the camera method here is
     * spelled onClickCameraListener.
     */
    public interface OnPickImgClickListener {
        void onClickCameraListener();

        void onClickPickerListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_pick_img_select_two;
    }
}
