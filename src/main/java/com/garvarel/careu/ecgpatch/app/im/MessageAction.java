/*
 * Shows an action card in the chat list, with a white rounded content area. setAction fills the
 * title and action text from an ActionAttachment and makes a tap on that area run the attachment's
 * runner.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.ActionAttachment;

public class MessageAction extends LinearLayout {

    public MessageAction(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here. The layout is inflated as children of this view, so the
     * findViewById calls below search that content.
     */
    public MessageAction(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.app_layout_message_action, this);
        findViewById(R.id.content_container).setBackground(new RoundRectDrawable(Color.WHITE, 20));
    }

    public void setAction(final ActionAttachment actionAttachment) {
        // A null attachment leaves the texts and click listener from any earlier call in place,
        // which matters because the adapter reuses rows.
        if (actionAttachment != null) {
            ((TextView)findViewById(R.id.tv_action_title)).setText(actionAttachment.getActionTitle());
            ((TextView)findViewById(R.id.tv_action)).setText(actionAttachment.getAction());
            findViewById(R.id.content_container).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The runner is fetched at click time, and each tap runs it again.
                    actionAttachment.getActionRunner().run();
                }
            });
        }
    }
}
