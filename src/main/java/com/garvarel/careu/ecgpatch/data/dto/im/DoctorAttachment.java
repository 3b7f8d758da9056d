package com.garvarel.careu.ecgpatch.data.dto.im;

import lombok.Getter;
import lombok.Setter;

/**
 * A doctor card shown in the chat.
 */
@Getter
@Setter
public class DoctorAttachment implements MsgAttachment {
    private String name;
    private String clinicName;
    private String hospitalName;
    private String headUrl;
}
