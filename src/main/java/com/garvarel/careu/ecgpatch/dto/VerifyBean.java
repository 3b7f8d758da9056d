/*
 * Pairs a mobile phone number with a verify code type; both are set through the only constructor
 * and can be changed afterward through setters.
 */
package com.garvarel.careu.ecgpatch.dto;

public class VerifyBean {
    /**
     * There is no no-argument constructor, so creating an instance takes both values; they are
     * stored without checks, null included.
     */
    public VerifyBean(String mobilePhone, String verifyCodeType) {
        this.mobilePhone = mobilePhone;
        this.verifyCodeType = verifyCodeType;
    }

    private String mobilePhone;
    private String verifyCodeType;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getVerifyCodeType() {
        return verifyCodeType;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }
}
