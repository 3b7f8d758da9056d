package com.garvarel.careu.ecgpatch.data.dto.im;

import lombok.Getter;
import lombok.Setter;

/**
 * A message's file on this device.
 */
@Getter
@Setter
public class FileAttachment implements MsgAttachment {
    private String path;
    private String displayName;
}
