package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * An experience ticket; state 1 is waiting to be activated, 2 activated.
 */
@Getter
@Setter
public class ExperTicket {
    private Long id;
    private int state; // 1 未激活 2 已激活
    private String experienceVoucherName;
    private Long startTime;
    private Long endTime;
}
