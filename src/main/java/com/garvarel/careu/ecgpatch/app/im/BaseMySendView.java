/*
 * Base row view for the user's own messages. On construction it lays itself out vertically,
 * inflates the layout named by the concrete class's MyMessageLayout annotation into itself, and
 * finds the status view inside it. Status changes and fail-click listeners are then forwarded to
 * that status view.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;

public abstract class BaseMySendView extends LinearLayout implements IMessageManager {

    private MessageStatusView  mStatusView;
    private Context mContext;

    public BaseMySendView(Context context) {
        this(context,null);
    }

    public BaseMySendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        setOrientation(VERTICAL);
        addChild();
    }

    private void addChild() {
        // getClass() is the runtime subclass, so the annotation must sit on the concrete class.
        // Without it nothing is inflated and mStatusView stays null, which makes setStatus and
        // setOnFailClickListener do nothing.
        if (getClass().isAnnotationPresent(MyMessageLayout.class)){
            MyMessageLayout msgLayoutAnotation = getClass().getAnnotation(MyMessageLayout.class);
            int msgLayoutId = msgLayoutAnotation.value();
            LayoutInflater.from(mContext).inflate(msgLayoutId, this);

            // The inflated layout must hold a MessageStatusView with the id status_view; a
            // different view type there would make this cast fail.
            mStatusView = (MessageStatusView) findViewById(R.id.status_view);
        }
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        if (mStatusView!=null){
            mStatusView.setStatus(status);
        }
    }

    @Override
    public void setOnFailClickListener(OnFailClickListener onFailClickListener) {
        if (mStatusView!=null)
            mStatusView.setOnFailClickListener(onFailClickListener);
    }
}
