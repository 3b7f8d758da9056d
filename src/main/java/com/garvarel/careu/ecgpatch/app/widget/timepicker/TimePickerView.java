/*
 * A horizontal LinearLayout that, when built from code or from XML, fills itself with the views of
 * the guide_time_picker_view layout.
 */
package com.garvarel.careu.ecgpatch.app.widget.timepicker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvarel.careu.ecgpatch.app.R;

public class TimePickerView extends LinearLayout {

    public TimePickerView(Context context) {
        this(context,null);
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this view as the root attaches the inflated views directly under it, so the
        // horizontal orientation set above lines them up side by side.
        inflater.inflate(R.layout.guide_time_picker_view, this);
    }
}
