package com.garvarel.careu.ecgpatch.data.dto.im;

/**
 * Who a message is from: the user (Out), the other side (In), or neither, such as a tip shown in
 * the middle (MIDDLE).
 */
public enum MsgDirectionEnum {
    Out,
    In,
    MIDDLE
}
