/*
 * Checked exception wrapping one EcgPatchError. The superclass gets no message, so getMessage()
 * returns null, and the text comes from getErrorMsg().
 */
package com.garvarel.ecg.patch.controller.error;

/**
 * 心电贴异常
 */
public class EcgPatchException extends Exception {

    private EcgPatchError error;

    public EcgPatchException(EcgPatchError error) {
        this.error = error;
    }

    public int getErrorCode() {
        return error.getErrorCode();
    }

    public String getErrorMsg(){
        return error.getErrorMsg();
    }
    public EcgPatchError getError() {
        return error;
    }
}
