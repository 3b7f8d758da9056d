/*
 * Describes the phone and the app in one object. The system type defaults to "1", and brand, model
 * and OS release are read from android.os.Build when an instance is created; the two version
 * strings come from the constructor, and the user code from its setter.
 */
package com.garvarel.careu.ecgpatch.dto;

import android.os.Build;

public class PhoneInfoBean {

    /**
     * Field initializers run before this body, so the Build values are already set when the
     * constructor returns. userCode stays null until setUserCode is called.
     */
    public PhoneInfoBean(String appVer, String highestVer) {
        this.appVer = appVer;
        this.highestVer = highestVer;
    }

    private String userCode;
    private String phoneType = "1";//系统，默认android
    private String phoneBrand = Build.BRAND;//品牌
    private String brandModel = Build.MODEL;// 型号
    /**
     * Each value is copied into the field once, at construction; setters can overwrite it
     * afterward.
     */
    private String phoneVer = Build.VERSION.RELEASE;//手机系统版本
    private String appVer;//应用版本
    private String highestVer;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getPhoneVer() {
        return phoneVer;
    }

    public void setPhoneVer(String phoneVer) {
        this.phoneVer = phoneVer;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getHighestVer() {
        return highestVer;
    }

    public void setHighestVer(String highestVer) {
        this.highestVer = highestVer;
    }
}
