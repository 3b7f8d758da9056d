/*
 * Lists the ECG error codes with their messages, wraps them as ErrorMessage objects and tests
 * other codes against them.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import android.text.TextUtils;

import com.garvarel.android.common.util.error.ErrorMessage;

public enum  EcgErrorInfo {
    NO_DEVICE("04-01", "No device"),
    NO_USER("04-02", "no one user"),
    BLUETOOTH_NOT_ON("04-03", "bluetooth not on"),
    INVALID_MODULE_STATE("04-04", "Invalid module state"),
    INVALID_DEVICE_STATE("04-05", "Invalid device state"),
    ON_CHARGE("04-09", "onCharge");




    public String code;
    public String msg;

    private EcgErrorInfo(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
    public ErrorMessage getErrorMessage() {
        return new ErrorMessage(code, msg);
    }

    /**
     * Prefix match, not equality: this code must start with the argument. So "04-0" matches every
     * entry here, "04-01" only NO_DEVICE, and an empty or null argument matches none.
     */
    public boolean equals(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return this.code.startsWith(code);
    }

    public boolean equals(ErrorMessage errorMessage) {
        if (errorMessage == null) return false;
        return equals(errorMessage.getErrorCode());

    }

}
