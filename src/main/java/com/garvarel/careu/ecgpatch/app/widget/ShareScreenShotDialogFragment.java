/*
 * Shows a screenshot near the top of the screen with two WeChat share buttons, which hand the
 * bitmap to WechatUtils. The bitmap comes from the constructor. Clicks are bound only if a
 * listener has been added before initData runs. After a share success or failure the dialog
 * dismisses, recycles the bitmap and notifies the listener; a failure also shows a toast.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentScreenShotBinding;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;

@SuppressLint("ValidFragment")
public class ShareScreenShotDialogFragment extends BaseDialogFragment<DialogFragmentScreenShotBinding> implements View.OnClickListener {

    /**
     * Recycled after any share result, so its pixels can no longer be drawn afterwards, including
     * by the caller that supplied it.
     */
    private Bitmap bitmap;

    /**
     * The framework re-creates the dialog through this constructor. The screenshot is too large
     * for the saved state and the listener can't be kept, so the re-created dialog is empty and
     * its share buttons do nothing.
     */
    public ShareScreenShotDialogFragment() {
        super(Gravity.TOP, true);
    }

    public ShareScreenShotDialogFragment(Bitmap bitmap) {
        super(Gravity.TOP, true);
        this.bitmap = bitmap;
    }


    private ShareScreenShotDialogFragment.OnShareListener onShareListener;

    /**
     * Must be called before the view is set up, because initData binds the click handler only if a
     * listener is present then.
     */
    public ShareScreenShotDialogFragment addOnShareListener(ShareScreenShotDialogFragment.OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    @Override
    protected void initData() {
        if (bitmap != null) {
            viewBinding.iv.setImageBitmap(bitmap);
        }
        if (onShareListener != null) {
            // Without this binding the share buttons ignore taps.
            viewBinding.setListener(this);
        }
    }

    public interface OnShareListener {
        void onClickShareSuccessListener();

        void onClickShareErrorListener();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_weixin:
                // iv_weixin passes false and iv_weixin_pingyou passes true; the flag goes
                // unchanged to WechatUtils as its first argument.
                share(false);
                break;
            case R.id.iv_weixin_pingyou:
                share(true);
                break;
        }
    }

    private void share(boolean timeline) {
        WechatUtils.getInstance(mContext).shareWXIMGBitMap(timeline, bitmap, new WechatUtils.OnShareListener() {
            @Override
            public void OnSuccessListener() {
                // Success and failure follow the same order: dismiss, recycle the bitmap, then
                // notify the listener.
                dismissAllowingStateLoss();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (onShareListener != null) {
                    onShareListener.onClickShareSuccessListener();
                }
            }

            @Override
            public void OnFailListener() {
                // The failure toast uses mContext, the same context used to obtain WechatUtils.
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (onShareListener != null) {
                    onShareListener.onClickShareErrorListener();
                }
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_screen_shot;
    }
}
