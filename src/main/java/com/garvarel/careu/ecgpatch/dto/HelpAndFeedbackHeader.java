/*
 * Builds a feedback submission: type, content, phone and a nested Ext with device and app details.
 * The constructor fixes the target and state codes, and Ext captures the phone's OS version, brand
 * and model from android.os.Build when each instance is created. Setters can overwrite any value
 * afterwards.
 */
package com.garvarel.careu.ecgpatch.dto;

import android.os.Build;

public class HelpAndFeedbackHeader {

    /**
     * fbType : string
     * targetCode : 2
     * fbState : 1
     * phone : string
     * dataContent : string
     * ext : string
     */

    private String fbType;
    /**
     * targetCode and fbState are Strings holding digits, not ints, so compare them with equals,
     * for example "1".equals(getTargetCode()).
     */
    private String targetCode;
    private String fbState;
    private String phone;
    private String dataContent;
    private Ext ext;

    /**
     * Whatever the caller passes, targetCode is set to "1" and fbState to "0"; the accountName
     * argument is stored in phone.
     */
    public HelpAndFeedbackHeader(String fbType, String dataContent, String accountName, Ext ext) {
        this.fbType = fbType;
        this.targetCode = "1";
        this.fbState = "0";
        this.phone = accountName;
        this.dataContent = dataContent;
        this.ext = ext;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFbType() {
        return fbType;
    }

    public void setFbType(String fbType) {
        this.fbType = fbType;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public String getFbState() {
        return fbState;
    }

    public void setFbState(String fbState) {
        this.fbState = fbState;
    }

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    /**
     * Static nested, so it can be built before the header and passed to the header's constructor.
     */
    public static class Ext {
        private String deviceId; //心电设备id

        /**
         * phoneType starts at 1 in every Ext and can be changed only through setPhoneType.
         */
        private int phoneType = 1;
        /**
         * These three field initializers read Build.VERSION.RELEASE, Build.BRAND and Build.MODEL,
         * so they run before the constructor body on every new Ext.
         */
        private String phoneVer = Build.VERSION.RELEASE;
        private String phoneBrand = Build.BRAND;
        private String brandModel = Build.MODEL;
        private String fwKver;
        private String fwCcver;
        private String appVer;

        /**
         * All four parameters are Strings, and patchCode (the third) is stored in deviceId, so
         * swapped arguments still compile and go unnoticed.
         */
        public Ext(String fwKver, String fwCcver, String patchCode, String appVer) {
            this.deviceId = patchCode;
            this.fwKver = fwKver;
            this.fwCcver = fwCcver;
            this.appVer = appVer;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(int phoneType) {
            this.phoneType = phoneType;
        }

        public String getPhoneVer() {
            return phoneVer;
        }

        public void setPhoneVer(String phoneVer) {
            this.phoneVer = phoneVer;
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

        public String getFwKver() {
            return fwKver;
        }

        public void setFwKver(String fwKver) {
            this.fwKver = fwKver;
        }

        public String getFwCcver() {
            return fwCcver;
        }

        public void setFwCcver(String fwCcver) {
            this.fwCcver = fwCcver;
        }

        public String getAppVer() {
            return appVer;
        }

        public void setAppVer(String appVer) {
            this.appVer = appVer;
        }
    }
}
