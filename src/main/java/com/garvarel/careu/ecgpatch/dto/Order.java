package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * An order to pay: orderInfo is what the chosen payment SDK takes (Alipay's order string, or
 * WeChat's request as flat JSON). orderState 0 is unpaid, 1 paid.
 */
@Getter
@Setter
public class Order {
    private String orderId;
    private String orderCode;
    private String orderInfo;
    private int orderState;
}
