/*
 * Holds one purchase parsed from a response; OrderRecord extends it unchanged for the screens.
 */
package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A past order with the product it bought.
 */
@Getter
@Setter
public class OrderRecordBean {
    private String productCode;
    private long createTime;
    private String productName;
    private int productNumber;
    /**
     * A double, unlike the whole-fen ints DoctorsBean.price and QuestionBean.amount.
     */
    private double payMoney;
    private String productColor;
    private String productLabel;
    private String serverHospital;
    private String productDesc;
    private String productImg;
}
