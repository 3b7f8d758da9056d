/*
 * Dialog with download, cancel and share buttons that reports each tap to an
 * OnDownloadShareClickListener held in a plain field, so every callback is skipped while that
 * field is null. Download and cancel dismiss the dialog before they call back. Share leaves it
 * open, so the caller can follow with one of the two share methods. Those methods hand a file path
 * or a URL to WechatUtils and dismiss the dialog only when it reports back through
 * onShareResultListener.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentEcgPoleDownBinding;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;

import java.io.File;

@SuppressLint("ValidFragment")
public class DownloadAndSharePdfFragment extends BaseDialogFragment<DialogFragmentEcgPoleDownBinding> {

    private OnDownloadShareClickListener onDownloadClickListener;


    public DownloadAndSharePdfFragment() {
        super(Gravity.BOTTOM, true);
    }

    /**
     * Returns this so the call can be chained after construction; a later call replaces the
     * earlier listener, and passing null turns all callbacks off.
     */
    public DownloadAndSharePdfFragment addOnDownloadListener(OnDownloadShareClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    @Override
    protected void initData() {
        viewBinding.tvDownload.setText("保存本地");

        viewBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, and allows state loss so the tap still closes the
                // dialog after the host has saved its state.
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onDownloadListener();
                }
            }
        });
        viewBinding.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onCancelListener();
                }
            }
        });
        // Unlike the other two buttons this does not dismiss; the dialog stays up until a share
        // method's result arrives.
        viewBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享流程
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareListener();
                }

            }
        });
    }

    /**
     * Shares the file by its absolute path; both the success and the failure path dismiss first
     * and then report true or false.
     */
    public void share(File file ,String name) {
        WechatUtils.getInstance(mContext).shareWXFile(false, name, file.getAbsolutePath(), "", new WechatUtils.OnShareListener() {
            @Override
            public void OnSuccessListener() {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareResultListener(true);
                }
            }

            @Override
            public void OnFailListener() {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareResultListener(false);
                }
            }
        });
    }
    /**
     * Same flow as the file variant, but hands a web page URL to WechatUtils instead of a file
     * path.
     */
    public void share(String url, String name) {
        WechatUtils.getInstance(mContext).shareWXWebPage(false, name, url, "", new WechatUtils.OnShareListener() {
            @Override
            public void OnSuccessListener() {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareResultListener(true);
                }
            }

            @Override
            public void OnFailListener() {
                dismissAllowingStateLoss();
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onShareResultListener(false);
                }
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_ecg_pole_down;
    }

    /**
     * onShareResultListener receives true on success and false on failure, from either share
     * method.
     */
    public interface OnDownloadShareClickListener {
        void onDownloadListener();

        void onCancelListener();

        void onShareListener();

        void onShareResultListener(boolean isSucess);
    }
}
