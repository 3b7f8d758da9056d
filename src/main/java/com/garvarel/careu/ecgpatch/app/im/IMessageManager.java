/*
 * Contract for a message view that takes a MsgStatusEnum status and forwards fail clicks to an
 * OnFailClickListener.
 */
package com.garvarel.careu.ecgpatch.app.im;

import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;

public interface IMessageManager {
    void setStatus(MsgStatusEnum status);

    void setOnFailClickListener(OnFailClickListener listener);

    interface OnFailClickListener {
        void onFailClick();
    }
}
