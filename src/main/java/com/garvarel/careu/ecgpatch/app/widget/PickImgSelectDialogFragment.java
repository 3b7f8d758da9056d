/*
 * Shows a bottom sheet offering to pick an existing photo, take one with the camera, or cancel.
 * initData wires the three views. Each choice dismisses the sheet and then calls the matching
 * method of the OnPickImgClickListener set through addPickImgListener. If no listener is set, the
 * two choices do nothing and the sheet stays open; cancel always closes it.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.view.Gravity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPickImgSelectBinding;

public class PickImgSelectDialogFragment extends BaseDialogFragment<DialogFragmentPickImgSelectBinding> {


    public PickImgSelectDialogFragment() {
        super(Gravity.BOTTOM, true);
    }

    private OnPickImgClickListener onPickImgClickListener;

    /**
     * Returns this so the call can be chained before showing.
     */
    public PickImgSelectDialogFragment addPickImgListener(OnPickImgClickListener onPickImgClickListener) {
        this.onPickImgClickListener = onPickImgClickListener;
        return this;
    }


    @Override
    protected void initData() {
        viewBinding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickImgClickListener != null) {
                    // The sheet is dismissed before the callback runs.
                    dismissAllowingStateLoss();
                    onPickImgClickListener.onClickPickerListener();
                }
            }
        });
        viewBinding.llCamare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickImgClickListener != null) {
                    dismissAllowingStateLoss();
                    // llCamare leads to onClickCamaraListener, and llPhoto leads to
                    // onClickPickerListener.
                    onPickImgClickListener.onClickCamaraListener();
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
     * A separate interface from the one in PickImgSelectDialogFragmentTwo, whose camera method is
     * spelled onClickCameraListener, so implementations of one do not fit the other.
     */
    public interface OnPickImgClickListener {
        void onClickCamaraListener();

        void onClickPickerListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_pick_img_select;
    }
}
