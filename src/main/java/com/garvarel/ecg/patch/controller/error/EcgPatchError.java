/*
 * Lists the patch error kinds, each pairing a numeric code with a Chinese message, and creates an
 * EcgPatchException for one on request.
 */
package com.garvarel.ecg.patch.controller.error;

public enum EcgPatchError {

    /**
     * Unknown alone uses -1; the others use positive codes 1 through 8.
     */
    Unknown(-1, "未知错误"),
    DiscoverServiceFailed(1, "检索设备服务失败"),
    Unsupport(2, "不支持的操作"),
    Timeout(3, "操作超时"),
    BindFailed(4, "设备绑定/解绑失败"),
    StateFailed(5, "状态错误"),
    ConnectFailed(6, "连接失败"),
    FileNoneExist(7,"文件不存在"),
    ParamsInvalid(8,"参数错误"),

    ;
    private int errorCode;
    private String errorMsg;

    EcgPatchError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Both this and getException build a new EcgPatchException on each call.
     */
    public EcgPatchException getThrowable() {
        return new EcgPatchException(this);
    }
    public EcgPatchException getException(){
        return new EcgPatchException(this);
    }
}
