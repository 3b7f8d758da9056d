/*
 * Shows one doctor's details, keyed by a doctor code passed as an intent extra, and lets the user
 * follow or unfollow that doctor or go on to an inquiry. initData reads the code, wires the pay
 * button and calls requestData. requestData loads the doctor through InquiryManager and, once the
 * result arrives, fills the binding, the tag chips and the follow toggle. The pay button depends
 * on mProblemId and mDoctorName, which are set by that result: with no problem id it opens
 * DescriptionillnessActivity, otherwise it reopens the existing chat in InquiryImActivity.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDoctorDetailBinding;
import com.garvarel.careu.ecgpatch.data.dto.SpringRainDoctorDto;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;

import io.reactivex.Observable;

public class DoctorDetailActivity
        extends BaseActivity<ActivityDoctorDetailBinding> {

    /**
     * Doctor code from the launching intent; requestData and the follow toggle read it, and it is
     * passed on to DescriptionillnessActivity.
     */
    String mDoctorCode;
    /**
     * Set from the loaded doctor details and null until they arrive, so a tap on pay before then
     * takes the DescriptionillnessActivity path.
     */
    private String mProblemId;
    private String mDoctorName;

    /**
     * Both starters store the code under the same "doctorCode" key that initData reads back.
     */
    public static void startDoctorDetailActivity(Context context, String doctorCode) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctorCode", doctorCode);
        context.startActivity(intent);
    }

    /**
     * Same as the other starter, but hands bundle to startActivity as activity options rather than
     * as intent extras.
     */
    public static void startDoctorDetailActivity(Context context, String doctorCode, Bundle bundle) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctorCode", doctorCode);
        context.startActivity(intent, bundle);
    }


    @Override
    protected void initData() {
        // Must be read before requestData runs, because requestData sends this code to
        // getDoctorDetails.
        mDoctorCode = getIntent().getStringExtra("doctorCode");
        viewBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // TextUtils.isEmpty is true for both null (details not loaded yet) and an empty
                // id, so either case starts a new description flow instead of the chat.
                if(TextUtils.isEmpty(mProblemId))
                {
                    DescriptionillnessActivity.startActivity(mContext,mDoctorName,mDoctorCode);
                }
                else
                    InquiryImActivity.startImActivity(mContext,mProblemId);
            }
        });
        requestData();
    }

    private void requestData() {
        final DoctorDetailActivity activity = this;
        // hideLoading is called in both the success and the error callback, so the indicator is
        // cleared whichever way the request ends.
        showLoading();
        InquiryManager inquiryManager = new InquiryManager(mContext);
        Observable<SpringRainDoctorDto> observable = inquiryManager.getDoctorDetails(mDoctorCode);
        observable.subscribe(new CommonOneShotObserver<SpringRainDoctorDto>(doctorDetailDto -> {
            mProblemId = doctorDetailDto.getProblemId();
            activity.hideLoading();
            viewBinding.setDoctor(doctorDetailDto);
            mDoctorName = doctorDetailDto.getDto().getName();
            String tags[] = doctorDetailDto.getDto().getTags();
            // Tags are optional. Each tag becomes a small padded TextView appended to llTags;
            // llTags is not cleared here, so each load adds to whatever chips are already there.
            if (tags != null) {
                for (String tag : doctorDetailDto.getDto().getTags()) {
                    TextView textView = new TextView(activity);

                    textView.setBackground(new RoundRectDrawable(Color.parseColor("#E4FFFF")));
                    textView.setText(tag);
                    textView.setTextSize(9f);
                    textView.setTextColor(Color.parseColor("#00C0C5"));
                    textView.setPadding(7, 0, 7, 0);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    viewBinding.llTags.addView(textView, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
                }
            }
            CheckedTextView checkedTextView = viewBinding.tvFollow;
            // Background and stroke are built from the selector_attention color state lists rather
            // than fixed colors.
            RoundRectDrawable bg = new RoundRectDrawable(activity.getResources().getColorStateList(R.color.selector_attention_bg));
            bg.setStroke(1,activity.getResources().getColorStateList(R.color.selector_attention_stroke));
            checkedTextView.setBackground(bg);
            // The initial checked state, label and text color all come from isFollow, and the
            // click handler keeps these three in step in the same way.
            checkedTextView.setChecked(doctorDetailDto.getDto().isFollow());
            checkedTextView.setText(doctorDetailDto.getDto().isFollow()?"已关注":"关注");
            checkedTextView.setTextColor(doctorDetailDto.getDto().isFollow()?Color.WHITE:Color.parseColor("#3BC6D6"));
            checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The update is optimistic: the view flips and relabels before the request,
                    // the server is sent the new checked state, and the view stays disabled until
                    // a callback re-enables it, so a second tap cannot start another request
                    // meanwhile.
                    checkedTextView.toggle();
                    checkedTextView.setText(checkedTextView.isChecked()?"已关注":"关注");
                    checkedTextView.setTextColor(checkedTextView.isChecked()?Color.WHITE:Color.parseColor("#3BC6D6"));
                    checkedTextView.setEnabled(false);
                    activity.showLoading();
                    new InquiryManager(activity.mContext).attention(activity.mDoctorCode,checkedTextView.isChecked()).subscribe(new CommonOneShotObserver<Object>(o ->
                    {
                        activity.hideLoading();
                        checkedTextView.setEnabled(true);
                    }, new CommonOneShotObserver.OnError() {
                        @Override
                        public void onError(ErrorMessage errorMessage)
                        {
                            activity.hideLoading();
                            // On failure the toggle is flipped back and relabeled, restoring what
                            // was shown before the tap; for example, unchecked becomes checked on
                            // tap and then unchecked again here.
                            checkedTextView.toggle();
                            checkedTextView.setText(checkedTextView.isChecked()?"已关注":"关注");
                            checkedTextView.setTextColor(checkedTextView.isChecked()?Color.WHITE:Color.parseColor("#3BC6D6"));
                            checkedTextView.setEnabled(true);
                        }
                    }));
                }
            });

        }, new CommonOneShotObserver.OnError() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                activity.hideLoading();
                activity.showToast(errorMessage.getErrorMsg());
            }
        }));
    }

    @Override
    public int layoutResId()
    {
        return R.layout.activity_doctor_detail;
    }

}
