/*
 * Asks the user for one personal field (nickname, gender, birthday, height, weight or ID number)
 * and reports the chosen value through OnPersonClickListener. The three-argument constructor
 * stores the titles and field type in the arguments. initData reads them back, binds them into the
 * layout and configures the input: hint, input type, key filter or a date wheel. The confirm
 * button is enabled by non-blank text, a gender pick or a wheel change. onClick then builds the
 * value for the field type, hands it to the listener and dismisses the dialog.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPersonInfoBinding;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.ISelectTimeCallback;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.WheelTime;

import java.util.Calendar;

@SuppressLint("ValidFragment")
public class PersonInfoDialogFragment extends BaseDialogFragment<DialogFragmentPersonInfoBinding> implements View.OnClickListener {

    private String title;
    private String subTitle;
    /**
     * Stays empty until a gender view is clicked; tv_boy sets "1" and tv_girl sets "0".
     */
    private String gender = "";

    /**
     * Built only when confirm is clicked, as year/month/day with a 1-based month and no padding,
     * e.g. 1990/3/7.
     */
    private String birthday="";

    /**
     * Only created for BIRTHDAY; the BIRTHDAY branch of onClick reads from it.
     */
    private WheelTime mWheelTime;

    private TypePersonInfo personInfoType;

    /**
     * The framework re-creates the dialog through this constructor; the titles and the field come
     * back from the arguments, the listener does not.
     */
    public PersonInfoDialogFragment() {
        super(true);
    }

    public PersonInfoDialogFragment(String title, String subTitle, TypePersonInfo personInfoType) {
        // Chains to the no-argument constructor so both paths hand the same flag to the base
        // class. The values go into the arguments rather than fields so a re-created dialog can
        // read them back.
        this();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("subTitle", subTitle);
        arguments.putSerializable("personInfoType", personInfoType);
        setArguments(arguments);
    }


    /**
     * Held only in this field, so it is lost when the framework re-creates the dialog.
     */
    private OnPersonClickListener onPersonOnClickListener;

    public PersonInfoDialogFragment addOnPersonListener(OnPersonClickListener onPersonOnClickListener) {
        this.onPersonOnClickListener = onPersonOnClickListener;
        return this;
    }

    @Override
    protected void initData() {
        // Values are read from the arguments rather than the constructor's parameters, so this
        // needs arguments set by the three-argument constructor.
        title = getArguments().getString("title");
        subTitle = getArguments().getString("subTitle");
        personInfoType = (TypePersonInfo) getArguments().getSerializable("personInfoType");
        viewBinding.setListener(this);
        viewBinding.setTitle(title);
        viewBinding.setSubtitle(subTitle);
        viewBinding.setType(personInfoType);
        switch (personInfoType) {
            case HEIGHT:
                viewBinding.edit.setHint("填写身高(单位cm)");
                viewBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case WEIGHT:
                viewBinding.edit.setHint("填写体重(单位kg)");
                viewBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case IDCARD:
                viewBinding.edit.setHint("填写身份证号码");
                viewBinding.edit.setKeyListener(new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        // Only digits and lowercase x are accepted; an uppercase X is rejected.
                        char[] chars = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x'};
                        return chars;
                    }

                    @Override
                    public int getInputType() {
                        // Reporting the phone class makes the soft keyboard open as a phone
                        // keypad.
                        return InputType.TYPE_CLASS_PHONE;
                    }
                });
                break;
            case NICK:
                viewBinding.edit.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case GENDER:
                break;
            case BIRTHDAY:
                mWheelTime = new WheelTime(viewBinding.timeSelect, new boolean[]{true, true, true, false, false, false}, 17, 24);
                int startYear = 1900;
                // Calendar months are zero-based, so the subtraction below turns 1 into January;
                // the range starts on 1 January 1900.
                int startMonth = 1;//月份从0开始
                int startDay = 1;
                Calendar cal_start = Calendar.getInstance();
                cal_start.set(startYear, startMonth - 1, startDay);
                // Holds the current moment, used as the upper bound of the range and as the
                // initial selection.
                Calendar cal_end = Calendar.getInstance();
                //时间选择后回调
                mWheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                    @Override
                    public void onTimeSelectChanged() {
                        int[] time =new int[3];
                        mWheelTime.getDate(time);
                        // getDate returns a zero-based month, hence the +1; for example {1990, 2,
                        // 7} is shown as 1990年3月7日出生.
                        viewBinding.tvBirthdayTitle.setText(time[0] +"年"+(time[1]+1)+"月"+time[2]+"日出生");


                        // Birthday has no text to type, so any wheel change is what enables
                        // confirm.
                        if(!viewBinding.tvSure.isEnabled()){
                            viewBinding.tvSure.setEnabled(true);
                        }

                    }
                });
                //设置时间范围
                mWheelTime.setRangDate(cal_start, cal_end);
                //设置当前时间，
                mWheelTime.setPicker(cal_end.get(Calendar.YEAR), cal_end.get(Calendar.MONTH), cal_end.get(Calendar.DAY_OF_MONTH));
                mWheelTime.setCyclic(false);
                mWheelTime.setDividerColor(mContext.getResources().getColor(R.color.text_black));
                int textColor = ContextCompat.getColor(mContext, R.color.text_color_999);
                mWheelTime.setTextColorOut(textColor);
                break;
        }
        // Added for every field type. The button is enabled only when the trimmed text is
        // non-empty, so typing only spaces keeps it disabled.
        viewBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String et_string = viewBinding.edit.getText().toString().trim();
                if (TextUtils.isEmpty(et_string)) {
                    viewBinding.tvSure.setEnabled(false);
                } else {
                    viewBinding.tvSure.setEnabled(true);
                }
            }
        });
    }

    public interface OnPersonClickListener {
        void onClickListener(TypePersonInfo personInfoType, String value);
    }

    public enum TypePersonInfo {
        NICK, GENDER, BIRTHDAY, HEIGHT, WEIGHT, IDCARD
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_boy:
                this.gender = "1";
                viewBinding.tvBoy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_boy_select, 0, 0);
                viewBinding.tvGirl.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_girl_normal, 0, 0);
                if(!viewBinding.tvSure.isEnabled()){
                    viewBinding.tvSure.setEnabled(true);
                }
                break;
            case R.id.tv_girl:
                this.gender = "0";
                viewBinding.tvBoy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_boy_normal, 0, 0);
                viewBinding.tvGirl.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_girl_select, 0, 0);
                if(!viewBinding.tvSure.isEnabled()){
                    viewBinding.tvSure.setEnabled(true);
                }
                break;
            case R.id.tv_sure:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (onPersonOnClickListener != null) {
                    switch (personInfoType){
                        case NICK:
                        case HEIGHT:
                        case WEIGHT:
                        case IDCARD:
                            // The trimmed text is passed as typed; no numeric or format check
                            // happens here.
                            onPersonOnClickListener.onClickListener(personInfoType,viewBinding.edit.getText().toString().trim());
                            break;
                        case GENDER:
                            // Passes "1" or "0", or the initial empty string if no gender view was
                            // clicked.
                            onPersonOnClickListener.onClickListener(personInfoType,gender);
                            break;
                        case BIRTHDAY:
                            int[] time =new int[3];
                            // The date is read from the wheel at confirm time, not taken from the
                            // change callback.
                            mWheelTime.getDate(time);
                            birthday=time[0]+"/"+(time[1]+1)+"/"+time[2];
                            onPersonOnClickListener.onClickListener(personInfoType,birthday);
                            break;
                    }
                    // Dismisses only after the listener has received the value.
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_person_info;
    }
}
