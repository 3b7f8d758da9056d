/*
 * Dialog with download, cancel and share actions for a drawable image whose resource id travels in
 * the fragment arguments. initData decodes that resource into a bitmap, which the download button
 * saves to the gallery. Each button dismisses the dialog and recycles the bitmap. Sharing passes
 * only the resource id to WechatUtils, so it still works after the bitmap is gone. Outcomes go to
 * an optional OnDownloadClickListener.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentEcgPoleDownBinding;
import com.garvarel.careu.ecgpatch.app.utils.FileUtils;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;

@SuppressLint("ValidFragment")
public class DownloadQRcodeDialogFragment extends BaseDialogFragment<DialogFragmentEcgPoleDownBinding> {

    private OnDownloadClickListener onDownloadClickListener;
    @DrawableRes
    private int imgRes;
    private Bitmap bitmap;

    /**
     * The framework re-creates the dialog through this constructor; the image comes back from the
     * arguments, the listener does not.
     */
    public DownloadQRcodeDialogFragment() {
        super(Gravity.BOTTOM, true);
    }

    /**
     * Stores the id under imgRes, the key initData reads back after either construction path.
     */
    public DownloadQRcodeDialogFragment(@DrawableRes int imgRes) {
        this();
        Bundle arguments = new Bundle();
        arguments.putInt("imgRes", imgRes);
        setArguments(arguments);
    }

    public DownloadQRcodeDialogFragment addOnDownloadListener(OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    @Override
    protected void initData() {
        // Requires arguments to be set, as the resource-id constructor does; getInt returns 0 when
        // the key is absent.
        imgRes = getArguments().getInt("imgRes");
        bitmap = BitmapFactory.decodeResource(getActivity().getResources(), imgRes);
        viewBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                // Saves before clearBitmap recycles the bitmap; in the other order the save would
                // get a recycled bitmap that can no longer be drawn.
                FileUtils.saveImageToGallery(getActivity(), bitmap);
                clearBitmap();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onDownloadSuccessListener();
                }

            }
        });
        viewBinding.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                clearBitmap();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onCancelListener();
                }
            }
        });
        viewBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享流程
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareListener();
                }
                clearBitmap();
                share();

            }
        });
    }

    /**
     * Frees the bitmap's pixel memory and drops the reference; a second call finds null and does
     * nothing.
     */
    private void clearBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;

    }

    private void share() {
        // Uses imgRes rather than the bitmap, which share() runs after clearBitmap has already
        // released.
        WechatUtils.getInstance(mContext).shareWXIMG(1, false, imgRes, "", new WechatUtils.OnShareListener() {
            @Override
            public void OnSuccessListener() {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareListener();
                }
            }

            @Override
            public void OnFailListener() {
                // On failure a toast is shown and the listener gets onCancelListener, the same
                // callback as the cancel button.
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onCancelListener();
                }
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_ecg_pole_down;
    }

    public interface OnDownloadClickListener {
        void onDownloadSuccessListener();

        void onCancelListener();

        void onShareListener();
    }
}
