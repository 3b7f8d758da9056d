/*
 * A TextView preset for chat notices, centred, grey, size 12 and padded; setTip only sets its
 * text.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A centred grey notice in the chat list.
 */
public class MessageTip extends TextView {

    public MessageTip(Context context) {
        this(context, null);
    }

    public MessageTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#888888"));
        setTextSize(12);
        // These padding values are raw pixels, while setTextSize(12) is in scaled pixels, so the
        // two scale differently across screens.
        setPadding(30, 20, 30, 20);
    }

    public void setTip(String tip) {
        setText(tip);
    }
}
