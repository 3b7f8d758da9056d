/*
 * Shows a doctor card in the chat with a white rounded content area. setDoctor copies the name,
 * clinic name and hospital name into text views and loads the head image URL through Picasso.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.DoctorAttachment;
import com.squareup.picasso.Picasso;

public class MessageDoctor extends LinearLayout {

    private Context mContext;

    public MessageDoctor(Context context) {
        this(context, null);
    }

    public MessageDoctor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.app_layout_message_doctor, this);
        findViewById(R.id.content_container).setBackground(new RoundRectDrawable(Color.WHITE, 20));
    }

    public void setDoctor(DoctorAttachment doctorAttachment) {
        // A null attachment leaves the views as an earlier call set them, which matters because
        // the adapter reuses these rows.
        if (doctorAttachment != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(doctorAttachment.getName());
            ((TextView) findViewById(R.id.tv_level)).setText(doctorAttachment.getClinicName());
            ((TextView) findViewById(R.id.tv_hospital)).setText(doctorAttachment.getHospitalName());
            // Picasso loads the image asynchronously and sets it into the view when it arrives.
            Picasso.get().load(doctorAttachment.getHeadUrl()).into((ImageView) findViewById(R.id.iv_doctor));
        }
    }
}
