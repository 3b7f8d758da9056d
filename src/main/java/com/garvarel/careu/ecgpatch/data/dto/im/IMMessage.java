package com.garvarel.careu.ecgpatch.data.dto.im;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One chat message: text in content, or an attachment (picture, voice, report, action).
 * sessionId is the consult it belongs to.
 */
@Getter
@Setter
public class IMMessage implements Serializable {
    private long id;
    private String sessionId;
    private long time;
    private MsgDirectionEnum direct;
    private MsgStatusEnum status;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private IMSendPeople people;
}
