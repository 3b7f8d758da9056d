/*
 * Integer message-type codes, documented as online inquiry, payment and coupon messages.
 */
package com.garvarel.careu.ecgpatch.push;

public class Constants {
    /**
     * 在线问诊
     */
    public static final int MESSAGE_TYPE_INQUIRY = 2;

    /**
     * 支付
     */
    public static final int MESSAGE_TYPE_PAY = 5;
    /**
     * 优惠券
     */
    public static final int MESSAGE_TYPE_COUPON = 11;
}
