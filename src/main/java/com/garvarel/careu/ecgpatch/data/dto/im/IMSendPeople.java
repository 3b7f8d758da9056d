package com.garvarel.careu.ecgpatch.data.dto.im;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The sender of a received message.
 */
@Getter
@Setter
public class IMSendPeople implements Serializable {
    private String personCode;
    private String name;
    private String headPic;
}
