/*
 * Holds an order's code, its payment state and the consult it is for.
 */
package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderDetailsBean {
    private String orderCode;
    private int orderState;
    private String problemId;
}
