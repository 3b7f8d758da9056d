/*
 * Carries a single package code, set by the constructor or the setter, and is the body that
 * ShoppingManager.activePackage sends.
 */
package com.garvarel.careu.ecgpatch.dto;

public class ActivateBean {
    private String packageCode;

    public ActivateBean(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
