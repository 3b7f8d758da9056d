package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A consult question just created, and the order that pays for it (amount in fen).
 */
@Getter
@Setter
public class QuestionBean {
    private int amount;
    private Long interId;
    private String orderCode;
    private String orderInfo;
}
