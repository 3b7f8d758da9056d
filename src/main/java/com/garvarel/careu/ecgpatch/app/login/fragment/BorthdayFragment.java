/*
 * Birthday step: a wheel picker for year, month and day, limited to 1900-01-01 through today,
 * starts on today's date. Each wheel change rewrites the label and stores the chosen date as a
 * time value. The next button copies that value into both activity beans and advances.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistBorthdayBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.ISelectTimeCallback;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.WheelTime;

import java.util.Calendar;

/**
 * 注册的生日选择.
 */
public class BorthdayFragment extends BaseRegistFragment<FragmentRegistBorthdayBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_borthday;
    }


    /**
     * Stays 0 until the first wheel change, even though the label already shows today's date.
     */
    private long birthdayTime = 0;
    private WheelTime mWheelTime;

    @Override
    protected void initData() {
        viewBinding.setListener(this);
        // The flags turn on only the year, month and day wheels.
        mWheelTime = new WheelTime(viewBinding.timeSelect, new boolean[]{true, true, true, false, false, false},
                17, 24);

        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is January 1, 1900.
        startDate.set(1900, 0, 1);

        //结束日期为当前日期
        Calendar endDate = Calendar.getInstance();
        mWheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                // getDate fills year, zero-based month and day, hence the +1: {2000, 4, 9} gives
                // "2000年5月9日出生" and "2000/5/9" for parsing.
                int[] date = new int[3];
                mWheelTime.getDate(date);
                viewBinding.setTime(date[0] + "年" + (date[1] + 1) + "月" + date[2] + "日出生");
                birthdayTime = DateUtils.strToTime(date[0] + "/" + (date[1] + 1) + "/" + date[2], "yyyy/MM/dd");
                if (!viewBinding.includeTvNext.tvNext.isEnabled()) {
                    viewBinding.includeTvNext.tvNext.setEnabled(true);
                }
            }
        });
        mWheelTime.setRangDate(startDate, endDate);
        // Opens on today, the end of the range, again with a zero-based month.
        mWheelTime.setPicker(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // 设置区域选择是否循环滚动
        mWheelTime.setCyclic(false);
        // 设置分割线的颜色
        mWheelTime.setDividerColor(mContext.getResources().getColor(R.color.text_black));
        // 设置滚轮外侧字体颜色
        mWheelTime.setTextColorOut(ContextCompat.getColor(mContext, R.color.text_color_999));
        // The wheel callback has not run yet, so the label is set here to match the starting date.
        viewBinding.setTime(endDate.get(Calendar.YEAR) + "年" + (endDate.get(Calendar.MONTH) + 1) + "月" + endDate.get(Calendar.DAY_OF_MONTH) + "日出生");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next://下一步
                // The same value goes to both beans before the activity moves on.
                activity.userBean.setBirthday(birthdayTime);
                activity.mCustPersonBen.setBirthday(birthdayTime);
                onNext();
                break;
        }
    }
}
