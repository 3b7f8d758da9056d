/*
 * Shows a message's send state as a failure icon filling this frame: visible on fail, hidden on
 * success or sending. Tapping the icon switches it to sending at once, then calls the registered
 * OnFailClickListener, which the adapter uses to resend. Through IMessageManager, callers set the
 * status and listener without knowing the concrete view.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;

public class MessageStatusView extends FrameLayout implements IMessageManager {

    /**
     * Starts as null, so the constructor's setStatus(success) always passes the change check and
     * hides the icon.
     */
    private MsgStatusEnum mStatus;

    private ImageView mImageView;

    private OnFailClickListener mOnFailClickListener;

    public MessageStatusView(Context context) {
        this(context, null);
    }

    public MessageStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.app_chat_fail);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is hidden before the listener runs, so a second tap cannot fire while
                // the resend is starting.
                setStatus(MsgStatusEnum.sending);
                if (mOnFailClickListener != null) {
                    mOnFailClickListener.onFailClick();
                }
            }
        });
        addView(mImageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setStatus(MsgStatusEnum.success);
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        // A repeated call with the same status does nothing.
        if (mStatus != status) {
            mStatus = status;
            switch (mStatus) {
                case fail:
                    mImageView.setVisibility(VISIBLE);
                    break;
                case success:
                case sending:
                    mImageView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public void setOnFailClickListener(OnFailClickListener listener) {
        mOnFailClickListener = listener;
    }
}
