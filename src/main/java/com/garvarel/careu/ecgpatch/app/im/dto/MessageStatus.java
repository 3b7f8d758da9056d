package com.garvarel.careu.ecgpatch.app.im.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * The extend JSON of a consult status push (type 5): status "2" means the consult is paid and
 * open under problemId.
 */
@Getter
@Setter
public class MessageStatus {
    private String status;
    private String problemId;
}
