package com.garvarel.careu.ecgpatch.data.dto.im;

public enum MsgTypeEnum {
    /**
     * Codes are not contiguous: 6 is skipped and undef is -1, so never index by value.
     */
    undef(-1, "Unknown"),
    text(1, ""),
    image(2, "图片"),
    audio(3, "语音"),
    video(4, "视频"),
    file(5, "文件"),
    tip(7, "提示"),
    action(8, "动作"),
    doctor(9, "医生");

    private final int value;

    final String sendMessageTip;

    /**
     * Instantiates a new Msg type enum.
     *
     * @param value the value
     */
    MsgTypeEnum(int value, String notificationText) {
        this.value = value;
        this.sendMessageTip = notificationText;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final int getValue() {
        return this.value;
    }

    /**
     * Gets send message tip.
     *
     * @return the send message tip
     */
    public final String getSendMessageTip() {
        return this.sendMessageTip;
    }
}
