/*
 * Outgoing image bubble that only supplies its MyMessageLayout resource to BaseMySendView. The
 * adapter looks up iv_picture inside it.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.garvarel.careu.ecgpatch.app.R;

@MyMessageLayout(value = R.layout.app_layout_message_image_my)
public class MessageImageMy extends BaseMySendView {


    public MessageImageMy(Context context) {
        super(context);
    }

    public MessageImageMy(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
