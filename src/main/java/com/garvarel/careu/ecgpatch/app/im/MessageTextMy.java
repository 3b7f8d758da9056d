/*
 * Outgoing text bubble that only supplies its MyMessageLayout resource to BaseMySendView. The
 * adapter looks up tv_content, tv_time and iv_head inside it.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.garvarel.careu.ecgpatch.app.R;

@MyMessageLayout(value = R.layout.app_layout_message_text_my)
public class MessageTextMy extends BaseMySendView {

    public MessageTextMy(Context context) {
        super(context);
    }

    public MessageTextMy(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
