/*
 * Drives three WheelView number wheels (year, month and day) found in a given view. It keeps their
 * ranges inside a start and end Calendar and within each month's length. setRangDate must run
 * before setPicker, which sets the year wheel's range and then each wheel's value in turn. Month
 * and day ranges are recomputed between steps, so later values fit them. A turn of any wheel runs
 * updateRanges, then the optional callback. The wheels count months 1 to 12, while the public
 * methods take and give months from 0, as Calendar does.
 */
package com.garvarel.careu.ecgpatch.app.widget.timepicker;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

import java.util.Calendar;

/**
 * Picks a date on the year, month and day wheels of a TimePickerView (guide_time_picker_view)
 * within a range; type tells which of year, month, day, hour, minute and second show.
 */
public class WheelTime {

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private Calendar start;
    private Calendar end;
    private ISelectTimeCallback callback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        // The array order matches the type flags: index 0 is year and index 5 is second.
        WheelView[] wheels = {wvYear, wvMonth, wvDay, view.findViewById(R.id.hour), view.findViewById(R.id.min), view.findViewById(R.id.second)};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            // Wheel text is three quarters of the given size, so 24 gives 18.
            wheels[i].setTextSize(textSize * 0.75f);
        }
        wvYear.setLabel("年");
        wvMonth.setLabel("月");
        wvDay.setLabel("日");
        // One listener on all three wheels, so after any turn the month and day ranges are
        // refreshed before the callback runs.
        WheelView.OnItemSelectedListener listener = (wheel, value) -> {
            updateRanges();
            if (callback != null) {
                callback.onTimeSelectChanged();
            }
        };
        wvYear.setOnItemSelectedListener(listener);
        wvMonth.setOnItemSelectedListener(listener);
        wvDay.setOnItemSelectedListener(listener);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    public void setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    /** Selects the date; month counts from 0 as in Calendar. */
    public void setPicker(int year, int month, int day) {
        // The year range is fixed by start and end; only the month and day ranges depend on the
        // selection.
        wvYear.setRange(start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        wvYear.setValue(year);
        // The month range depends on the year, so it is computed after the year is set and before
        // the month is.
        updateRanges();
        // The wheel counts months from 1, so Calendar's month 0 becomes 1.
        wvMonth.setValue(month + 1);
        // Run again because the day range depends on the month just chosen.
        updateRanges();
        wvDay.setValue(day);
    }

    /** Keeps month and day within the range and the month's length after a wheel has turned. */
    private void updateRanges() {
        int year = wvYear.getValue();
        // In the start year, months before the start month are cut; in every other year the wheel
        // offers all 12.
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        wvMonth.setRange(minMonth, maxMonth);
        int month = wvMonth.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() then day 1 leaves no stray fields, so getActualMaximum gives the month's true
        // length, e.g. 29 for February of a leap year and 28 otherwise.
        calendar.set(year, month - 1, 1);
        // In the start year and month, days before the start day are cut.
        int minDay = year == start.get(Calendar.YEAR) && month - 1 == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        // In the end year and month, days stop at the end day; with the end at now, that is today.
        int maxDay = year == end.get(Calendar.YEAR) && month - 1 == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setRange(minDay, maxDay);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        wvYear.setDividerColor(color);
        wvMonth.setDividerColor(color);
        wvDay.setDividerColor(color);
    }

    public void setTextColorOut(int color) {
        wvYear.setTextColorOut(color);
        wvMonth.setTextColorOut(color);
        wvDay.setTextColorOut(color);
    }

    /** Writes the selected year, month (from 0) and day into date[0..2]. */
    public void getDate(int[] date) {
        date[0] = wvYear.getValue();
        // Converts the wheel's month of 1 to 12 back to Calendar's 0 to 11; date must have at
        // least three entries.
        date[1] = wvMonth.getValue() - 1;
        date[2] = wvDay.getValue();
    }
}
