package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDownloadUpdateApkBinding;

/**
 * Centered dialog that shows a version title and details, with update and quit buttons.
 */
@SuppressLint("ValidFragment")
public class DownloadUpdateApkFragment extends BaseDialogFragment<FragmentDownloadUpdateApkBinding> {

    private OnDownloadUpdateClickListener onDownloadClickListener;
    private String version;
    private String details;

    public DownloadUpdateApkFragment(String version, String details) {
        super(Gravity.CENTER, false);
        this.version = version;
        this.details = details;
    }

    public DownloadUpdateApkFragment addOnDownloadListener(OnDownloadUpdateClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    @Override
    protected void initData() {
        // The title is built by string concatenation, so a null version appears as "null". Details
        // are bound unchanged.
        viewBinding.setTitle("发现新版本V" + version);
        viewBinding.setDetails(details);
        // Both buttons dismiss the dialog before notifying the listener. With no listener set,
        // they only dismiss.
        viewBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_download_update_apk;
    }

    public interface OnDownloadUpdateClickListener {
        void onDownloadListener();

        void onCancelListener();
    }
}
