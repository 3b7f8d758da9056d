/*
 * A sent voice message view that adds nothing to BaseMySendView except the layout named in its
 * MyMessageLayout annotation.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.garvarel.careu.ecgpatch.app.R;

@MyMessageLayout(value = R.layout.app_layout_message_voice_my)
public class MessageVoiceMy extends BaseMySendView {

    public MessageVoiceMy(Context context) {
        super(context);
    }

    public MessageVoiceMy(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
