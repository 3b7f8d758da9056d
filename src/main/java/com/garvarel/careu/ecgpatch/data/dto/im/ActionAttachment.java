/*
 * A message attachment holding a title, an action string, a Runnable and an int actionType; the
 * two constants give the values 1 and 2.
 */
package com.garvarel.careu.ecgpatch.data.dto.im;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ActionAttachment implements MsgAttachment {

    public static final int ACTION_CLOSE = 1;   // 结束咨询
    public static final int ACTION_REFUND = 2;  // 退款

    private String actionTitle;

    private String action;

    private Runnable actionRunner;

    private int actionType;
}
