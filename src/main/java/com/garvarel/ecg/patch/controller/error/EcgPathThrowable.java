/*
 * Throwable counterpart of EcgPatchException, carrying an EcgPatchError. Because it extends
 * Throwable directly, it is checked, and neither catch (Exception) nor catch (Error) handles it.
 */
package com.garvarel.ecg.patch.controller.error;

/**
 * 心电贴错误
 */
public class EcgPathThrowable extends Throwable {

    private EcgPatchError error;

    public EcgPathThrowable(EcgPatchError error) {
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
