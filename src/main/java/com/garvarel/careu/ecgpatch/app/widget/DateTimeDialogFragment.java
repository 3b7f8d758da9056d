/*
 * Bottom dialog for picking a month or a day. The type and the starting date go into the arguments
 * Bundle, so they survive re-creation. initData reads them back and builds a WheelTime over the
 * layout's timeSelect view. It shows year and month, plus day for DAY, limited to 1 January 1900
 * through now. Confirm reads the wheels, dismisses the dialog, then calls the listener set through
 * addOnDateChangeListener. That listener is not kept across re-creation.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentDateTimeBinding;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.WheelTime;

import java.util.Calendar;

/**
 * Picks a month (year and month wheels) or a day, up to today, starting at the given date; the
 * confirm button reports it, the month counting from 0 as in Calendar.
 */
@SuppressLint("ValidFragment")
public class DateTimeDialogFragment extends BaseDialogFragment<DialogFragmentDateTimeBinding> {

    /**
     * DAY shows the day wheel; MONTH hides it and reports the starting day unchanged.
     */
    public enum DateType {
        MONTH, DAY
    }

    private DateType type;
    private int year;
    private int month;
    private int day;
    private OnDateChangeListener onDateChangeListener;

    /**
     * The framework re-creates the dialog through this constructor; the type and date come back
     * from the arguments, the listener does not.
     */
    public DateTimeDialogFragment() {
        super(Gravity.BOTTOM, true);
    }

    public DateTimeDialogFragment(DateType type, int year, int month, int day) {
        // Calling this() first gives the base class the same settings as a dialog the framework
        // re-creates.
        this();
        Bundle arguments = new Bundle();
        // An enum is Serializable, so it can travel in the Bundle.
        arguments.putSerializable("type", type);
        arguments.putInt("year", year);
        arguments.putInt("month", month);
        arguments.putInt("day", day);
        setArguments(arguments);
    }

    /**
     * Returns this so the listener can be attached in the same expression that builds the dialog.
     */
    public DateTimeDialogFragment addOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
        return this;
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_date_time;
    }

    @Override
    protected void initData() {
        type = (DateType) getArguments().getSerializable("type");
        year = getArguments().getInt("year");
        month = getArguments().getInt("month");
        day = getArguments().getInt("day");
        WheelTime wheelTime = new WheelTime(viewBinding.timeSelect,
                new boolean[]{true, true, type == DateType.DAY, false, false, false}, Gravity.CENTER, 24);
        Calendar start = Calendar.getInstance();
        // Month 0 is January. The time of day stays as now, but WheelTime reads only year, month
        // and day.
        start.set(1900, 0, 1);
        // The range ends at now, so in the current year the wheels offer no month after this one,
        // and in this month no day after today.
        wheelTime.setRangDate(start, Calendar.getInstance());
        // setPicker reads the range, so it must come after setRangDate; the month passed here
        // counts from 0.
        wheelTime.setPicker(year, month, day);
        wheelTime.setCyclic(false);
        wheelTime.setDividerColor(ContextCompat.getColor(mContext, R.color.text_black));
        wheelTime.setTextColorOut(ContextCompat.getColor(mContext, R.color.text_color_999));
        viewBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        viewBinding.tvSure.setOnClickListener(v -> {
            // getDate fills all three entries, whether or not the day wheel is shown.
            int[] date = new int[3];
            wheelTime.getDate(date);
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does not stack on this one.
            dismissAllowingStateLoss();
            if (onDateChangeListener != null) {
                // For MONTH the hidden day wheel still holds a value. The starting day is reported
                // instead: if the dialog opens on day 15 and the user moves to another month, the
                // listener still gets 15.
                onDateChangeListener.onDateChangeListener(date[0], date[1], type == DateType.DAY ? date[2] : day);
            }
        });
    }

    public interface OnDateChangeListener {
        void onDateChangeListener(int year, int month, int day);
    }
}
