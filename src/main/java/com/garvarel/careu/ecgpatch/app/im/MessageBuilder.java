/*
 * Builds chat messages. Each creator except createTipMessage starts from initSendMessage, which
 * sets the session id, the outgoing direction, the sending status and the current time. Each
 * creator then sets the type and either the content or an attachment. Tip messages skip that path:
 * they have no session id, a middle direction, and start as success.
 */
package com.garvarel.careu.ecgpatch.app.im;

import com.garvarel.careu.ecgpatch.data.dto.im.AudioAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.FileAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.ImageAttachment;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgDirectionEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgStatusEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.MsgTypeEnum;
import com.garvarel.careu.ecgpatch.data.dto.im.ReportAttachment;

import java.io.File;

import org.joda.time.DateTime;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId,String content){
        IMMessage imMessage = initSendMessage(sessionId);
        imMessage.setContent(content);
        imMessage.setMsgType(MsgTypeEnum.text);
        return imMessage;
    }

    /**
     * Stores the file's absolute path and name. The adapter later shows the duration in seconds
     * and scales the bubble width by it.
     */
    public static IMMessage createAudioMessage(String sessionId,File file,int duration){
        IMMessage imMessage = initSendMessage(sessionId);
        imMessage.setMsgType(MsgTypeEnum.audio);
        AudioAttachment audioAttachment = new AudioAttachment();
        audioAttachment.setDuration(duration);
        audioAttachment.setPath(file.getAbsolutePath());
        audioAttachment.setDisplayName(file.getName());
        imMessage.setAttachment(audioAttachment);
        return imMessage;
    }

    public static IMMessage createImageMessage(String sessionId,String path){
        IMMessage imMessage = initSendMessage(sessionId);
        imMessage.setMsgType(MsgTypeEnum.image);
        FileAttachment attachment = new ImageAttachment();
        attachment.setPath(path);
        imMessage.setAttachment(attachment);
        return imMessage;
    }

    /**
     * Typed as text, so the adapter draws it as a text bubble showing the content, while the
     * diagnosis id and date travel in the attachment. The content is a fixed label followed by
     * diagnosisDate, read as epoch milliseconds and formatted yyyy-MM-dd.
     */
    public static IMMessage createReportMessage(String sessionId,long diagnosisId,long diagnosisDate){
        IMMessage imMessage = initSendMessage(sessionId);
        imMessage.setMsgType(MsgTypeEnum.text);
        ReportAttachment attachment = new ReportAttachment();
        attachment.setDiagnosisId(diagnosisId);
        attachment.setDiagnosisDate(diagnosisDate);
        imMessage.setAttachment(attachment);
        imMessage.setContent("报告时间:"+new DateTime(diagnosisDate).toString("yyyy-MM-dd"));
        return imMessage;
    }

    /**
     * The adapter maps tip messages to their own view type, so the direction does not pick the
     * layout.
     */
    public static IMMessage createTipMessage(String content){
        IMMessage imMessage = new IMMessage();
        imMessage.setDirect(MsgDirectionEnum.MIDDLE);
        imMessage.setStatus(MsgStatusEnum.success);
        imMessage.setTime(System.currentTimeMillis());
        imMessage.setContent(content);
        imMessage.setMsgType(MsgTypeEnum.tip);
        return imMessage;
    }

    /**
     * Status starts as sending. The adapter's retry path later sets it to success or fail.
     */
    private static IMMessage initSendMessage(String sessionId){
        IMMessage imMessage = new IMMessage();
        imMessage.setSessionId(sessionId);
        imMessage.setDirect(MsgDirectionEnum.Out);
        imMessage.setStatus(MsgStatusEnum.sending);
        imMessage.setTime(System.currentTimeMillis());
        return imMessage;
    }
}
