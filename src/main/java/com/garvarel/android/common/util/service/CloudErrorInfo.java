package com.garvarel.android.common.util.service;

import com.garvarel.android.common.util.error.ErrorMessage;

/**
 * Errors met while talking to the cloud, wrapped as ErrorMessage. Bz carries the server's own
 * code and description, which start "02"; the local errors' codes start "01", so none is taken
 * for another. The screens show their no-network view on Network's code.
 */
public enum CloudErrorInfo{
    Network("01-01", "网络连接失败，请检查网络"),
    NetworkTimeOut("01-02", "网络连接超时"),
    ServerError("01-03", "服务器错误"),
    Params("01-04", "请求参数错误"),
    HttpError("01-05", "网络请求错误"),
    JsonError("01-06", "数据解析错误"),
    Bz("02", "业务错误");


    public final String code;
    public final String msg;

    CloudErrorInfo(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public ErrorMessage getErrorMessage(){
        return new ErrorMessage(code, msg);
    }

    /**
     * The given code and message where there are some, this entry's own otherwise.
     */
    public ErrorMessage getErrorMessage(String code, String msg){
        return new ErrorMessage(code == null ? this.code : code, msg == null ? this.msg : msg);
    }
}
