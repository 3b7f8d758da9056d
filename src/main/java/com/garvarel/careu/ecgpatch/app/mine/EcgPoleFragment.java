/*
 * Shows the product page for disposable ECG electrode pads: a title drawn in two font sizes, a
 * centre image and a QR image. Tapping the QR opens a full-screen popup with the code and dims the
 * activity window. A long press on either QR opens a download dialog for the QR drawable. The
 * popup is built once in initData and reused for every showing. Each exit from the download dialog
 * closes the popup, and every dismissal of the popup restores the window's alpha through its
 * dismiss listener.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgPoleBinding;
import com.garvarel.careu.ecgpatch.app.widget.DownloadQRcodeDialogFragment;

public class EcgPoleFragment extends BaseFragment<FragmentEcgPoleBinding> {
    private Bitmap mBitmap;
    /**
     * Created once by initPopWindow and shown again on each QR tap; onDestroyView dismisses it.
     */
    private PopupWindow popupWindow;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_ecg_pole;
    }

    @Override
    protected void initData() {
        setTitleAndImg(viewBinding.tvTi, viewBinding.ivCenter);
        viewBinding.ivQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        viewBinding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDownload();

                return true;
            }
        });
        // The QR listeners above refer to popupWindow, but they only fire on user input after
        // initData returns, and by then the popup exists.
        initPopWindow();

    }

    /**
     * Takes the views as parameters, so it can be reused with other title and image views.
     */
    protected void setTitleAndImg(TextView tvTitle, ImageView imgCenter) {
        String str1 = "一次性心电电极贴（5片装）";
        SpannableString spannableString = new SpannableString(str1);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(18, true);//前18
        // The last five characters are the pack-count suffix. The title has 13 characters, so
        // characters 0 to 8 get 18 dip and 8 to 13 get 12 dip; the true argument makes the sizes
        // dip, not pixels.
        spannableString.setSpan(span, 0, spannableString.length() - 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);//后12
        spannableString.setSpan(span1, spannableString.length() - 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTitle.setText(spannableString);
        imgCenter.setImageResource(R.drawable.ic_djt);
    }

    private void initPopWindow() {
        // Inflated with no parent, so the popup's size comes from the MATCH_PARENT values passed
        // to the PopupWindow below.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_ecg_pode, null, false);
        ImageView ivQr = inflate.findViewById(R.id.view_qr);
        ivQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the enlarged code closes the popup. That fires the dismiss listener,
                // which undims the window.
                popupWindow.dismiss();
            }
        });
        ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDownload();
                return true;
            }
        });
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);//设置可以响应外部区域触摸
        popupWindow.setTouchable(true);//设置可以响应点击事件
        // A fully transparent background, so only the inflated layout is drawn over the dimmed
        // activity.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every way the popup closes: tap, outside touch, a download dialog
                // outcome or onDestroyView. Each one undoes the dimming that showPopWindow
                // applied.
                alpha(1.0f);
            }
        });
    }

    /**
     * Undoes showPopWindow: it sets the alpha and removes FLAG_DIM_BEHIND. The changed attributes
     * take effect only once setAttributes writes them back.
     */
    private void alpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(layoutParams);
    }

    private void showPopWindow() {

        // ivLogo supplies only the window token; Gravity.CENTER with zero offsets centres the
        // popup. The window alpha of 0.2 then makes the activity behind it 80 percent transparent.
        popupWindow.showAtLocation(viewBinding.ivLogo, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.2f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(layoutParams);
    }

    private Bitmap getBitmap() {
        return mBitmap;
    }

    private void showDownload() {
        // Opened both from the fragment's own QR and from the popup's QR. Each of the three
        // outcomes dismisses the popup, which also restores the window alpha.
        new DownloadQRcodeDialogFragment(R.drawable.ic_qr_ecg_pole).addOnDownloadListener(new DownloadQRcodeDialogFragment.OnDownloadClickListener() {
            @Override
            public void onDownloadSuccessListener() {
                showToast("图片下载成功，请去相册查看");
                popupWindow.dismiss();
            }

            @Override
            public void onCancelListener() {
                popupWindow.dismiss();
            }

            @Override
            public void onShareListener() {
                popupWindow.dismiss();
            }
        }).show(getFragmentManager(), DownloadQRcodeDialogFragment.class.getName());
    }

    @Override
    public void onDestroyView() {
        // Dismissed while the fragment's views still exist. The dismiss listener then resets the
        // activity window's alpha before the fragment's view goes away.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
        mBitmap = null;
    }
}
