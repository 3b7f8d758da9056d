/*
 * Centered dialog that shows a new app version and its release notes from the fragment arguments
 * through the data binding. It reports the update or quit tap to an optional
 * OnDownloadUpdateClickListener after dismissing itself.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDownloadUpdateApkBinding;

@SuppressLint("ValidFragment")
public class DownloadUpdateApkFragment extends BaseDialogFragment<FragmentDownloadUpdateApkBinding> {

    private OnDownloadUpdateClickListener onDownloadClickListener;
    private String version;
    private String details;

    /**
     * The framework re-creates the dialog through this constructor; the version and details come
     * back from the arguments, the listener does not.
     */
    public DownloadUpdateApkFragment() {
        super(Gravity.CENTER, false);
    }

    /**
     * Stores both strings under the keys initData reads back; null values are stored as given.
     */
    public DownloadUpdateApkFragment(String version, String details) {
        this();
        Bundle arguments = new Bundle();
        arguments.putString("version", version);
        arguments.putString("details", details);
        setArguments(arguments);
    }

    public DownloadUpdateApkFragment addOnDownloadListener(OnDownloadUpdateClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    @Override
    protected void initData() {
        // Arguments must be set, as the two-argument constructor does; a missing key yields null,
        // and string concatenation then puts the text null after the V.
        version = getArguments().getString("version");
        details = getArguments().getString("details");
        // The version is appended directly after V; for example, version 2.1.0 ends the title in
        // V2.1.0.
        viewBinding.setTitle("发现新版本V" + version);
        viewBinding.setDetails(details);
        viewBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses and then notifies; both buttons use this order.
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
